/*
 * Paints a view's border by splitting the ring between the full shape and the inset shape into
 * four side pieces. Each piece is filled with the colour CornerPosition.resolve picks for that
 * side under the current layout direction. Both outlines come from ShapeLayerDrawable.shapePath,
 * and every draw clears needsRedraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The border: the ring between the shape and the shape inside the insets, each side in its edge
 * colour (black where none is set).
 */
public final class AppearanceDrawable extends ShapeLayerDrawable {
    public static final String[] PROPERTIES = {"animationSpec"};

    public final AppearanceState state;
    public final PropertyHolder animationDelegate = new PropertyHolder();
    public Integer[] edgeColors;
    public boolean needsRedraw;
    public ShapeInsets insets;

    public AppearanceDrawable(Context context, AppearanceState state, ShapeAppearanceModel shapeAppearance, ShapeInsets insets) {
        super(context, shapeAppearance);
        this.state = state;
        this.insets = insets;
    }

    @Override
    public void draw(Canvas canvas) {
        Path outer = shapePath(null, 0.0f);
        Path inner = shapePath(insets, 0.0f);
        RectF o = new RectF();
        RectF i = new RectF();
        outer.computeBounds(o, true);
        inner.computeBounds(i, true);
        Path ring = new Path(outer);
        ring.addPath(inner);
        // EVEN_ODD turns the inner outline into a hole, so filling ring covers only the border.
        ring.setFillType(Path.FillType.EVEN_ODD);
        // Each side is the part of the ring between its outer and inner corners, clockwise from
        // the top-left corner.
        float[] outerX = {o.left, o.right, o.right, o.left};
        float[] outerY = {o.top, o.top, o.bottom, o.bottom};
        float[] innerX = {i.left, i.right, i.right, i.left};
        float[] innerY = {i.top, i.top, i.bottom, i.bottom};
        CornerPosition[] sides = {CornerPosition.TOP, CornerPosition.RIGHT, CornerPosition.BOTTOM, CornerPosition.LEFT};
        // Each piece joins outer corners k and next to the matching inner corners; with bounds
        // 0–100 and 10 px insets, TOP is (0,0), (100,0), (90,10), (10,10), so neighbouring pieces
        // meet on the corner diagonals.
        for (int k = 0; k < sides.length; k++) {
            int next = (k + 1) % sides.length;
            Path side = new Path();
            side.moveTo(outerX[k], outerY[k]);
            side.lineTo(outerX[next], outerY[next]);
            side.lineTo(innerX[next], innerY[next]);
            side.lineTo(innerX[k], innerY[k]);
            side.close();
            // edgeColors is read by CornerPosition ordinal; a side with no colour from its logical
            // edge, itself or ALL, or a null edgeColors, is drawn black.
            Integer color = edgeColors != null ? CornerPosition.resolve(edgeColors, sides[k], getLayoutDirection()) : null;
            paint.setColor(color != null ? color : Color.BLACK);
            canvas.save();
            // Clipping to one piece at a time keeps each colour off the other sides; restore drops
            // the clip before the next piece.
            canvas.clipPath(side);
            canvas.drawPath(ring, paint);
            canvas.restore();
        }
        needsRedraw = false;
    }
}
