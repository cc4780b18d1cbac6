/*
 * A section header row that inflates an icon, title, subtitle and arrow layout into itself.
 * Initial arrow visibility (visible unless set otherwise), title and subtitle come from XML
 * attributes and are applied once by initViews at the end of construction. The public setters
 * guard against missing child views and change text afterwards. The subtitle setters also make the
 * subtitle row visible again.
 */
package com.renrolix.fishing.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrolix.fishing.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SectionTitle extends AutoRelativeLayout {

    TextView row_title, row_subtitle;
    ImageView row_arrow;
    View row_icon;
    boolean arrowVisible;
    String title;
    String subtitle;
    Drawable icon;


    public SectionTitle(Context context) {
        this(context, null);
    }


    public SectionTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defStyleAttr is passed on as the default style attribute, with no default style
        // resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SectionTitle, defStyleAttr, 0);

        arrowVisible = a.getBoolean(R.styleable.SectionTitle_st3_arrow_visible, true);
        title = a.getString(R.styleable.SectionTitle_st1_title);
        subtitle = a.getString(R.styleable.SectionTitle_st2_subtitle);
        icon = a.getDrawable(R.styleable.SectionTitle_st4_icon);

        // All attribute values are copied into fields first, because the TypedArray must not be
        // read after it is recycled.
        a.recycle();

        // Attaching to this layout is what makes the findViewById lookups below find the row's
        // children.
        LayoutInflater.from(context).inflate(R.layout.section_title, this, true);
        row_icon = findViewById(R.id.row_icon);
        row_title = findViewById(R.id.row_title);
        row_subtitle = findViewById(R.id.row_subtitle);
        row_arrow = findViewById(R.id.row_arrow);

        // Must run after the lookups, since it writes to the child views.
        initViews();
    }

    private void initViews() {
        // INVISIBLE keeps the arrow's space in the row, so the row's layout does not shift when it
        // is hidden.
        row_arrow.setVisibility(arrowVisible ? VISIBLE : INVISIBLE);
        // A missing or empty title leaves whatever text the inflated layout already had.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            row_subtitle.setVisibility(VISIBLE);
            setSubtitle(subtitle);
        } else {
            // GONE collapses the subtitle's space entirely when there is no subtitle text.
            row_subtitle.setVisibility(GONE);
        }

    }

    public void setTitle(String title) {
        if (row_title != null)
            row_title.setText(title);
    }

    public void setTitle(int titleRes) {
        if (row_title != null)
            row_title.setText(titleRes);
    }

    /**
     * Any call makes the subtitle visible, even when passed an empty string.
     */
    public void setSubtitle(String subtitle) {
        if (row_subtitle != null) {
            row_subtitle.setVisibility(VISIBLE);
            row_subtitle.setText(subtitle);
        }
    }

    public void setSubtitle(int subtitleRes) {
        if (row_subtitle != null) {
            row_subtitle.setVisibility(VISIBLE);
            row_subtitle.setText(subtitleRes);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setArrowVisibility(int visibility) {
        if (row_arrow != null)
            row_arrow.setVisibility(visibility);
    }

    public ImageView getRowArrow() {
        return row_arrow;
    }

    public TextView getTitleView() {
        return row_title;
    }
}
