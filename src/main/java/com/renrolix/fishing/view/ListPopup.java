/*
 * Shows a full-width, white-backed popup list of strings anchored to a view. Tapping an item
 * dismisses the popup and, only when the host is a BaseTabPopupActivity, reports the caller's tag
 * together with the item's text. On Lollipop and later the window's own animation is cleared.
 * Every showOnAnchor call there then plays a circular reveal centred on the anchor, run after the
 * popup has been laid out.
 */
package com.renrolix.fishing.view;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renrolix.fishing.R;
import com.renrolix.fishing.base.BaseTabPopupActivity;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class ListPopup extends RelativePopupWindow {

    private ListView mListView;
    private ArrayAdapter mAdapter;


    public ListPopup(Activity context, String[] data, String tag) {
        // Inflated with no parent, so the root's layout params are ignored and the window size
        // comes from setWidth and setHeight below.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list, null);
        mListView = contentView.findViewById(R.id.list);
        mAdapter = new ArrayAdapter<String>(context, R.layout.popup_item, data);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the host is notified, so the host's callback runs
                // with the list already dismissed.
                dismiss();
                // Other activities get no callback at all, so a tap there only closes the popup.
                if (context instanceof BaseTabPopupActivity) {
                    ((BaseTabPopupActivity) context).onPopupSelected(tag, mAdapter.getItem(position).toString());
                }
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the window animation on these versions, leaving the circular reveal as the
            // only entry effect.
            setAnimationStyle(0);
        }
    }

    public void show(@NonNull View anchor) {
        // vertical position 2 (below the anchor), horizontal position 0 (centered)
        showOnAnchor(anchor, 2, 0);
    }

    @Override
    public void showOnAnchor(@NonNull final View anchor, final int vertPos, final int horizPos, final int x, final int y) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y);
        // The reveal starts only after the superclass has shown the window, because it needs the
        // popup's on-screen position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circularReveal(anchor);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void circularReveal(@NonNull final View anchor) {
        final View contentView = getContentView();
        // Posted so the screen positions and sizes below are read after the content has been laid
        // out in the new window.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] popupLocation = new int[2];
                int[] anchorLocation = new int[2];

                contentView.getLocationOnScreen(popupLocation);
                anchor.getLocationOnScreen(anchorLocation);

                // The centre is given relative to the popup's top-left corner. For example, an
                // anchor at x 100 with width 60 over a popup at x 0 gives cx 130. If the anchor
                // sits above the popup, cy can be negative.
                int cx = (anchorLocation[0] - popupLocation[0]) + anchor.getWidth() / 2;
                int cy = (anchorLocation[1] - popupLocation[1]) + anchor.getHeight() / 2;

                // Measuring with zero specs (UNSPECIFIED) gives the content's natural size to
                // reach from the centre.
                contentView.measure(0, 0);
                int differX = Math.max(cx, contentView.getMeasuredWidth() - cx);
                int differY = Math.max(cy, contentView.getMeasuredHeight() - cy);

                // The radius must reach the farthest corner. With content 400×300, cx 130 and cy
                // -20, differX is max(130, 270) = 270 and differY is max(-20, 320) = 320, so the
                // radius is about 418.7.
                float radius = (float) Math.hypot(differX, differY);

                Animator animator = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, radius);
                // The reveal runs for 500 ms.
                animator.setDuration(500);

                animator.start();
            }
        });
    }
}
