/*
 * A flat button whose background is two rounded rectangles stacked in a LayerDrawable. The shadow
 * color fills the lower layer at full size. The button color sits on top, inset from the bottom by
 * the shadow height, so a band of shadow shows below the face. Colors, radius and shadow come from
 * the btn_* XML attributes, with resource defaults otherwise. The button is drawn at half opacity
 * whenever it is disabled.
 */
package com.renrolix.bone.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.renrolix.bone.R;

/**
 * Flat rounded button with a darker band at the bottom as its shadow; dimmed when disabled.
 */
public class Button extends AppCompatButton {

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        // The app's buttonStyle theme attribute is used as the default style.
        this(context, attrs, R.attr.buttonStyle);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Button);
        int buttonColor = a.getColor(R.styleable.Button_btn_buttonColor, ContextCompat.getColor(context, R.color.button_color));
        int shadowColor = a.getColor(R.styleable.Button_btn_shadowColor, ContextCompat.getColor(context, R.color.button_shadow_color));
        boolean shadowEnabled = a.getBoolean(R.styleable.Button_btn_shadowEnabled, true);
        // With the shadow turned off the height is 0, so the face covers the whole shadow layer.
        int shadowHeight = shadowEnabled ? a.getDimensionPixelSize(R.styleable.Button_btn_shadowHeight,
                res.getDimensionPixelSize(R.dimen.button_shadow_height)) : 0;
        // The radius is kept as a float dimension; the shadow height is rounded to whole pixels.
        float radius = a.getDimension(R.styleable.Button_btn_cornerRadius, res.getDimension(R.dimen.button_conner_radius));
        a.recycle();

        LayerDrawable background = new LayerDrawable(new Drawable[]{
                shape(shadowColor, radius), shape(buttonColor, radius)});
        // Example: with a 4px shadow, the face layer ends 4px above the bottom and the lowest 4px
        // show the shadow color.
        background.setLayerInset(1, 0, 0, 0, shadowHeight);
        setBackground(background);
        setPadding(res.getDimensionPixelSize(R.dimen.button_padding_left), res.getDimensionPixelSize(R.dimen.button_padding_top),
                res.getDimensionPixelSize(R.dimen.button_padding_right),
                res.getDimensionPixelSize(R.dimen.button_padding_bottom) + shadowHeight);
        // This call sets the alpha for the enabled state that comes from the XML; setEnabled keeps
        // it in step afterwards.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    private static GradientDrawable shape(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled buttons are dimmed to 0.5 alpha, and enabled ones go back to full opacity.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
