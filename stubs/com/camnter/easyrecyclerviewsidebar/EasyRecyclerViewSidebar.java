// Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar); no registry serves it.
package com.camnter.easyrecyclerviewsidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.camnter.easyrecyclerviewsidebar.sections.EasyImageSection;
import com.camnter.easyrecyclerviewsidebar.sections.EasySection;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical index of section letters. Touching or sliding over it reports the section under the
 * finger and shows the float view until the finger lifts.
 */
public class EasyRecyclerViewSidebar extends View {
    private final List<EasySection> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View floatView;
    private OnTouchSectionListener onTouchSectionListener;
    private int touchedIndex = -1;

    public interface OnTouchSectionListener {
        void onTouchImageSection(int sectionIndex, EasyImageSection imageSection);

        void onTouchLetterSection(int sectionIndex, EasySection letterSection);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** The view shown while the sidebar is touched; hidden until then. */
    public void setFloatView(View floatView) {
        this.floatView = floatView;
        floatView.setVisibility(INVISIBLE);
    }

    public void setSections(List<EasySection> sections) {
        this.sections.clear();
        this.sections.addAll(sections);
        invalidate();
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        this.onTouchSectionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec)
                : Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / sections.size();
        float baseline = (cell - paint.ascent() - paint.descent()) / 2;
        for (int i = 0; i < sections.size(); i++) {
            paint.setColor(i == touchedIndex ? 0xFF31A0EA : 0xFF757575);
            // Every section, image sections included, is drawn here as its letter text, whereas
            // the library draws image sections as pictures.
            canvas.drawText(sections.get(i).letter, getWidth() / 2f, i * cell + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (sections.isEmpty()) {
                    return true;
                }
                int index = (int) (event.getY() / getHeight() * sections.size());
                index = Math.max(0, Math.min(sections.size() - 1, index));
                if (floatView != null) {
                    floatView.setVisibility(VISIBLE);
                }
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    EasySection section = sections.get(index);
                    if (onTouchSectionListener != null) {
                        if (section instanceof EasyImageSection) {
                            onTouchSectionListener.onTouchImageSection(index, (EasyImageSection) section);
                        } else {
                            onTouchSectionListener.onTouchLetterSection(index, section);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                if (floatView != null) {
                    floatView.setVisibility(INVISIBLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
