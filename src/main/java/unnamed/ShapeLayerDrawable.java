/*
 * Base for background layers that paint a shape. shapePath builds the outline in px from the
 * bounds, the optional insets and the corner radii in shapeAppearance, and subclasses draw that
 * outline with the shared anti-aliased paint. Alpha and colour filter go straight to that paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A layer of a ShapeBackgroundDrawable that paints within the shape of its bounds.
 */
public abstract class ShapeLayerDrawable extends Drawable {
    public ShapeAppearanceModel shapeAppearance;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Context context;

    protected ShapeLayerDrawable(Context context, ShapeAppearanceModel shapeAppearance) {
        this.context = context;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The shape's path in px: the bounds less the insets, grown by grow on every side, with each
     * corner's radius less the adjacent insets plus grow, never below 0.
     */
    protected Path shapePath(ShapeInsets insets, float grow) {
        Rect bounds = getBounds();
        int layoutDirection = getLayoutDirection();
        // Insets are in dp; null insets leave every side at 0.
        RectF widths = insets != null ? insets.resolve(context, layoutDirection) : new RectF();
        // grow is already in px, so it is applied after conversion: a 2 dp inset at density 2 with
        // grow 4 puts the edge back on the bounds.
        float left = CanvasKt.toPx(widths.left) - grow;
        float top = CanvasKt.toPx(widths.top) - grow;
        float right = CanvasKt.toPx(widths.right) - grow;
        float bottom = CanvasKt.toPx(widths.bottom) - grow;
        RectF box = new RectF(bounds.left + left, bounds.top + top, bounds.right - right, bounds.bottom - bottom);
        Path path = new Path();
        if (shapeAppearance == null) {
            path.addRect(box, Path.Direction.CW);
            return path;
        }
        // Percentage radii resolve against the full bounds in dp, not against the inset box.
        CornerRadii corners = shapeAppearance.resolveCorners(layoutDirection, context, CanvasKt.dp(bounds.width()), CanvasKt.dp(bounds.height()));
        PointF[] radii = {corners.topLeft, corners.topRight, corners.bottomRight, corners.bottomLeft};
        // x, y pairs in Path.addRoundRect order, each less the inset of the side it meets
        float[] sides = {left, top, right, top, right, bottom, left, bottom};
        float[] px = new float[8];
        for (int i = 0; i < px.length; i++) {
            PointF radius = radii[i / 2];
            // sides already holds the inset minus grow, so a 16 px top-left x radius with a 6 px
            // left inset becomes 10 px, and with grow 5 and no inset it becomes 21 px.
            px[i] = MaterialShapeUtils.subtractClamped(CanvasKt.toPx(i % 2 == 0 ? radius.x : radius.y), sides[i]);
        }
        path.addRoundRect(box, px, Path.Direction.CW);
        return path;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
