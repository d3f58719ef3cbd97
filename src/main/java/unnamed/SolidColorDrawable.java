/*
 * Fills the shape inside its insets with the layer's paint on every draw; the paint's colour, not
 * the color field, decides what shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * The background colour, filling the shape inside the insets.
 */
public final class SolidColorDrawable extends ShapeLayerDrawable {
    public int color;
    public ShapeInsets insets;

    public SolidColorDrawable(Context context, ShapeAppearanceModel shapeAppearance, ShapeInsets insets) {
        super(context, shapeAppearance);
        this.insets = insets;
        // A new Paint is opaque black; the fill starts as color, transparent until setSolidColor.
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(shapePath(insets, 0.0f), paint);
    }
}
