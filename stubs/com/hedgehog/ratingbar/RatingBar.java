// Stand-in for the hedgehog RatingBar library (com.hedgehog.ratingbar:app); no registry serves it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars. It only displays a score until a listener is set; from then on a tap on
 * a star sets the score to that star and reports it.
 */
public class RatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = 0xFFFF9800;
    private static final int COLOR_EMPTY = 0xFFBDBDBD;

    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(18);
            final int count = i + 1;
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRatingChangeListener != null) {
                        setStar(count);
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            star.setClickable(false);
            addView(star);
        }
        setStar(0);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setClickable(listener != null);
        }
    }

    /** Fills the first round(starCount) stars. */
    public void setStar(float starCount) {
        int filled = Math.round(starCount);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < filled ? COLOR_FILLED : COLOR_EMPTY);
        }
    }
}
