/*
 * Fills the whole shape with the theme's colorControlHighlight while the drawable's state includes
 * pressed; onStateChange keeps the pressed flag that draw reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;

/**
 * Press feedback: while pressed, fills the shape with the theme's highlight colour.
 */
public final class RippleOverlay extends ShapeLayerDrawable {
    private boolean pressed;

    public RippleOverlay(Context context, ShapeAppearanceModel shapeAppearance) {
        super(context, shapeAppearance);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
        // Falls back to 0x1F000000 when the theme does not set the attribute.
        paint.setColor(array.getColor(0, 0x1F000000));
        array.recycle();
    }

    @Override
    public boolean isStateful() {
        // Returning true makes hosts such as View and LayerDrawable pass state changes down to
        // this layer.
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean nowPressed = false;
        for (int attr : state) {
            nowPressed |= attr == android.R.attr.state_pressed;
        }
        boolean changed = nowPressed != pressed;
        pressed = nowPressed;
        // Returns true only on a press or a release, so other state changes cause no redraw.
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (pressed) {
            canvas.drawPath(shapePath(null, 0.0f), paint);
        }
    }
}
