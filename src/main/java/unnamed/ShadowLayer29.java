/*
 * Draws an inset shadow: a large frame with a hole cut out is blurred and then clipped to the
 * inner shape. The hole is the inner shape shrunk by spread and shifted by dx and dy, so only the
 * blur that leaks past the hole's edge shows inside the box.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A shadow inside the box less its insets: everything outside the inner shape shrunk by spread and
 * moved by dx and dy, blurred by blur (all dp), drawn only inside the inner shape.
 */
public final class ShadowLayer29 extends ShapeLayerDrawable {
    public ShapeInsets insets;
    private final float dx;
    private final float dy;
    private final float blur;
    private final float spread;

    public ShadowLayer29(Context context, int color, float dx, float dy, float blur, float spread, ShapeInsets insets, ShapeAppearanceModel shapeAppearance) {
        super(context, shapeAppearance);
        this.insets = insets;
        this.dx = CanvasKt.toPx(dx);
        this.dy = CanvasKt.toPx(dy);
        this.blur = CanvasKt.toPx(blur);
        this.spread = CanvasKt.toPx(spread);
        paint.setColor(color);
        if (blur > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(this.blur, BlurMaskFilter.Blur.NORMAL));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A negative grow shrinks the hole by spread on each side, which thickens the shadow.
        Path hole = shapePath(insets, -spread);
        hole.offset(dx, dy);
        // A frame around the hole, wide enough that its blurred outer edge stays out of the box
        RectF frame = new RectF(getBounds());
        RectF holeBounds = new RectF();
        hole.computeBounds(holeBounds, true);
        // The union keeps the frame around the hole even when dx or dy push the hole past the
        // view's bounds.
        frame.union(holeBounds);
        // With a blur of 4 px, each side moves out by 2 × 4 + 1 = 9 px.
        frame.inset(-2.0f * blur - 1.0f, -2.0f * blur - 1.0f);
        Path shadow = new Path();
        shadow.addRect(frame, Path.Direction.CW);
        shadow.addPath(hole);
        shadow.setFillType(Path.FillType.EVEN_ODD);
        canvas.save();
        // The clip uses the inner shape unshrunk and unshifted, so the shadow stays inside the
        // insets.
        canvas.clipPath(shapePath(insets, 0.0f));
        canvas.drawPath(shadow, paint);
        canvas.restore();
    }
}
