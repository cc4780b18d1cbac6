/*
 * A horizontal row built from the bone_list_row layout and set up from the row_* attributes. The
 * title is always set from its attribute. The subtitle and the icon are made visible only when
 * given, and the arrow shows unless row_arrow is false. A default side padding applies only when
 * the XML sets none. setSubtitle lets code change the subtitle after inflation and show it.
 */
package com.renrolix.bone.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrolix.bone.R;

/**
 * A settings-style row: icon, title, subtitle (the chosen value) and an arrow, set
 * by the row_* attributes.
 */
public class ListRow extends LinearLayout {
    private TextView subtitleView;

    public ListRow(Context context) {
        this(context, null);
    }

    public ListRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.list_row_height));
        // The default is used only when both side paddings are 0, so a row with any side padding
        // from XML keeps its own values.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = getResources().getDimensionPixelSize(R.dimen.list_row_padding);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        // Attaching to this, the row's child views become children of the layout itself, where the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.bone_list_row, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListRow, defStyleAttr, 0);
        String title = a.getString(R.styleable.ListRow_row_title);
        String subtitle = a.getString(R.styleable.ListRow_row_subtitle);
        Drawable icon = a.getDrawable(R.styleable.ListRow_row_icon);
        // The arrow shows by default and is hidden only by row_arrow set to false.
        boolean arrow = a.getBoolean(R.styleable.ListRow_row_arrow, true);
        a.recycle();

        ((TextView) findViewById(R.id.row_title)).setText(title);
        subtitleView = findViewById(R.id.row_subtitle);
        // An empty or missing subtitle leaves the subtitle view as the layout made it.
        if (!TextUtils.isEmpty(subtitle)) {
            setSubtitle(subtitle);
        }
        ImageView iconView = findViewById(R.id.row_icon);
        if (icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(VISIBLE);
        }
        findViewById(R.id.row_arrow).setVisibility(arrow ? VISIBLE : GONE);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
        // The view is made visible even when the text is empty.
        subtitleView.setVisibility(VISIBLE);
    }

    public TextView getSubtitleView() {
        // Gives callers the subtitle view, for changes that setSubtitle does not cover.
        return subtitleView;
    }
}
