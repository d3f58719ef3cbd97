/*
 * Draws a drop shadow: the shape is grown by spread, offset by dx and dy and blurred through the
 * paint's mask filter, while the shape itself is clipped out. All lengths are converted from dp to
 * px once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;

/**
 * A shadow outside the box: the shape grown by spread, moved by dx and dy, blurred by blur (all
 * dp), and cut away where the box is.
 */
public final class ShadowLayer28 extends ShapeLayerDrawable {
    private final float dx;
    private final float dy;
    private final float spread;

    public ShadowLayer28(Context context, int color, float dx, float dy, float blur, float spread, ShapeAppearanceModel shapeAppearance) {
        super(context, shapeAppearance);
        this.dx = CanvasKt.toPx(dx);
        this.dy = CanvasKt.toPx(dy);
        this.spread = CanvasKt.toPx(spread);
        paint.setColor(color);
        // With a blur of 0 or less no mask filter is set, so the shadow has a hard edge.
        if (blur > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(CanvasKt.toPx(blur), BlurMaskFilter.Blur.NORMAL));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Path shadow = shapePath(null, spread);
        shadow.offset(dx, dy);
        canvas.save();
        canvas.clipOutPath(shapePath(null, 0.0f));
        canvas.drawPath(shadow, paint);
        canvas.restore();
    }
}
