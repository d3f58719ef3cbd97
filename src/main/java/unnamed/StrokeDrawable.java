/*
 * Strokes the shape inside its insets with a STROKE-style paint; the stroke is centred on the
 * path, so half its width falls outside the inset shape.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An outline along the shape inside the insets, drawn with its paint.
 */
public final class StrokeDrawable extends ShapeLayerDrawable {
    public ShapeInsets insets;

    public StrokeDrawable(Context context, ShapeAppearanceModel shapeAppearance, ShapeInsets insets) {
        super(context, shapeAppearance);
        this.insets = insets;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(shapePath(insets, 0.0f), paint);
    }
}
