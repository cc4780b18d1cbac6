// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: a device/renderer stand-in.
// A plain view: it lists its markers' positions as text and draws each marker's icon where it lies
// (the map centre is the middle of the view; one pixel is 360 / (256 * 2^zoom) degrees).
// A touch drags the first draggable marker to the touched point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends TextView {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public BaiduMap getMap() {
        return map;
    }

    void refresh() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : map.markers) {
            text.append(String.format(Locale.US, "%.6f, %.6f\n", marker.position.latitude, marker.position.longitude));
        }
        setText(text.toString().trim());
        invalidate();
    }

    private double degreesPerPixel() {
        return 360 / (256 * Math.pow(2, map.zoom));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.center == null) return;
        for (Marker marker : map.markers) {
            if (marker.icon == null) continue;
            Drawable icon = ContextCompat.getDrawable(getContext(), marker.icon.resId);
            // Latitude is scaled by the same degrees-per-pixel as longitude, with no Mercator
            // stretch. Markers away from the centre therefore sit farther from where the Baidu SDK
            // would draw them the more the map is zoomed out.
            int x = (int) (getWidth() / 2 + (marker.position.longitude - map.center.longitude) / degreesPerPixel());
            int y = (int) (getHeight() / 2 - (marker.position.latitude - map.center.latitude) / degreesPerPixel());
            int w = icon.getIntrinsicWidth() / 2;
            icon.setBounds(x - w, y - icon.getIntrinsicHeight(), x + w, y);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Marker marker = null;
        for (Marker m : map.markers) {
            if (m.draggable) {
                marker = m;
                break;
            }
        }
        if (marker == null || map.center == null) return super.onTouchEvent(event);
        // The marker jumps to the touch point wherever the touch lands. The Baidu SDK starts a
        // drag only with a long press on the marker itself.
        marker.position = new LatLng(map.center.latitude - (event.getY() - getHeight() / 2) * degreesPerPixel(),
                map.center.longitude + (event.getX() - getWidth() / 2) * degreesPerPixel());
        BaiduMap.OnMarkerDragListener listener = map.dragListener;
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onMarkerDragStart(marker);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onMarkerDrag(marker);
                    break;
                case MotionEvent.ACTION_UP:
                    listener.onMarkerDragEnd(marker);
                    break;
            }
        }
        refresh();
        return true;
    }
}
