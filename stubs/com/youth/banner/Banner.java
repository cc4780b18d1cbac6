// Stand-in for the Banner library 1.4 (com.youth.banner:banner); no registry serves it.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager of images loaded with Glide, a row of dots for the current page,
 * and automatic paging while auto play is on (the default).
 */
public class Banner extends FrameLayout {
    private static final int DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnBannerClickListener mListener;
    private boolean mAutoPlay = true;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mImageViews.size() > 1) {
                // From the last page this jumps back to page 0 with setCurrentItem, unlike the
                // library, which loops on without a visible jump back.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageViews.size());
                mHandler.postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(dp(10), 0, dp(10), dp(8));
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /** 1 shows the circle indicator, 0 none. */
    public void setBannerStyle(int bannerStyle) {
        // Only style 1 shows dots here; the library's other styles, such as number or title
        // indicators, hide the indicator in this stub.
        mIndicator.setVisibility(bannerStyle == 1 ? VISIBLE : GONE);
    }

    /** 7 puts the indicator on the right; otherwise it is centred. */
    public void setIndicatorGravity(int type) {
        ((LayoutParams) mIndicator.getLayoutParams()).gravity =
                Gravity.BOTTOM | (type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        // Left gravity (5 in the library) is centred here as well, since only 7 is checked.
        mIndicator.requestLayout();
    }

    public void setImages(String[] urls) {
        mImageViews.clear();
        mIndicator.removeAllViews();
        for (int i = 0; i < urls.length; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(urls[i]).into(image);
            final int position = i + 1;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mImageViews.add(image);
            View dot = new View(getContext());
            dot.setBackground(new ShapeDrawable(new OvalShape()));
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, dotLp);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mImageViews.get(position));
                return mImageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator(0);
        isAutoPlay(mAutoPlay);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mListener = listener;
    }

    /** Starts or stops the automatic paging. */
    public void isAutoPlay(boolean isAutoPlay) {
        // Touches do not pause auto play here, unlike the library, which stops it while a finger
        // is down and resumes it on release.
        mAutoPlay = isAutoPlay;
        mHandler.removeCallbacks(mTask);
        if (isAutoPlay) {
            mHandler.postDelayed(mTask, DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAutoPlay(mAutoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int current) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ShapeDrawable dot = (ShapeDrawable) mIndicator.getChildAt(i).getBackground();
            dot.getPaint().setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).invalidate();
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
