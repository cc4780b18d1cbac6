// Stand-in for RelativePopupWindow (com.labo.kaji:relativepopupwindow); no registry serves it.
package com.labo.kaji.relativepopupwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow shown at a position relative to its anchor.
 * Vertical: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom.
 * Horizontal: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right.
 */
public class RelativePopupWindow extends PopupWindow {

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = getWidth() == ViewGroup.LayoutParams.MATCH_PARENT
                ? anchor.getRootView().getWidth() : content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int aw = anchor.getWidth(), ah = anchor.getHeight();
        // offsets from the anchor's bottom-left corner, the origin of showAsDropDown
        int yoff;
        switch (vertPos) {
            case 1: yoff = -(ah + height); break;
            case 2: yoff = 0; break;
            case 3: yoff = -ah; break;
            case 4: yoff = -height; break;
            default: yoff = -(ah + height) / 2;
        }
        int xoff;
        switch (horizPos) {
            case 1: xoff = -width; break;
            case 2: xoff = aw; break;
            case 3: xoff = 0; break;
            case 4: xoff = aw - width; break;
            default: xoff = (aw - width) / 2;
        }
        showAsDropDown(anchor, xoff + x, yoff + y);
    }
}
