/*
 * Describes the columns of the Show table for DBFlow queries. Each static property binds one
 * column name to the Show model and is typed as long, double, string or boolean.
 * getAllColumnProperties lists all nineteen in declaration order, and getProperty maps a column
 * name back to its property. PROPERTY_CONVERTER hands that lookup to BaseContentProvider, so a
 * provider request that names a column can be resolved. Every field is final and built once at
 * class load, so the class holds no changing state.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Show_Table {

    /**
     * Delegates straight to getProperty, so an unknown name fails here with the same
     * IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String propertyName) {
            return Show_Table.getProperty(propertyName);
        }
    };


    /**
     * Each column name must match its backtick-quoted case in getProperty. Renaming one here
     * without changing its case there makes that name unresolvable.
     */
    public static final LongProperty Id = new LongProperty(Show.class, "Id");

    public static final LongProperty UserId = new LongProperty(Show.class, "UserId");

    public static final Property<String> Userphoto = new Property<String>(Show.class, "Userphoto");

    public static final Property<String> UserNickname = new Property<String>(Show.class, "UserNickname");

    public static final LongProperty Createdatetime = new LongProperty(Show.class, "Createdatetime");

    public static final LongProperty PraiseCount = new LongProperty(Show.class, "PraiseCount");

    public static final LongProperty CommentCount = new LongProperty(Show.class, "CommentCount");

    public static final LongProperty FisherGroupId = new LongProperty(Show.class, "FisherGroupId");

    public static final LongProperty FishPlaceId = new LongProperty(Show.class, "FishPlaceId");

    public static final Property<String> ShowType = new Property<String>(Show.class, "ShowType");

    public static final Property<String> ShowTitle = new Property<String>(Show.class, "ShowTitle");

    public static final Property<String> Pics = new Property<String>(Show.class, "Pics");

    public static final Property<String> Province = new Property<String>(Show.class, "Province");

    public static final Property<String> City = new Property<String>(Show.class, "City");

    public static final Property<String> X = new Property<String>(Show.class, "X");

    public static final Property<String> Y = new Property<String>(Show.class, "Y");

    /**
     * Boolean columns use the plain generic Property, while the numeric columns have LongProperty
     * or DoubleProperty.
     */
    public static final Property<Boolean> HasCollect = new Property<Boolean>(Show.class, "HasCollect");

    public static final Property<Boolean> HasPraise = new Property<Boolean>(Show.class, "HasPraise");

    public static final DoubleProperty Distance = new DoubleProperty(Show.class, "Distance");

    /**
     * Builds a fresh array on every call, so a caller may reorder or overwrite it without
     * affecting other callers. A new column has to be added both here and in getProperty.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{Id, UserId, Userphoto, UserNickname, Createdatetime, PraiseCount, CommentCount, FisherGroupId, FishPlaceId, ShowType, ShowTitle, Pics, Province, City, X, Y, HasCollect, HasPraise, Distance};
    }

    /**
     * Matching is exact and case-sensitive on the backtick-quoted form of the name.
     */
    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one as it is,
        // so both "Id" and "`Id`" reach the "`Id`" case. "id" matches nothing and throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`Id`":
                return Id;
            case "`UserId`":
                return UserId;
            case "`Userphoto`":
                return Userphoto;
            case "`UserNickname`":
                return UserNickname;
            case "`Createdatetime`":
                return Createdatetime;
            case "`PraiseCount`":
                return PraiseCount;
            case "`CommentCount`":
                return CommentCount;
            case "`FisherGroupId`":
                return FisherGroupId;
            case "`FishPlaceId`":
                return FishPlaceId;
            case "`ShowType`":
                return ShowType;
            case "`ShowTitle`":
                return ShowTitle;
            case "`Pics`":
                return Pics;
            case "`Province`":
                return Province;
            case "`City`":
                return City;
            case "`X`":
                return X;
            case "`Y`":
                return Y;
            case "`HasCollect`":
                return HasCollect;
            case "`HasPraise`":
                return HasPraise;
            case "`Distance`":
                return Distance;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
