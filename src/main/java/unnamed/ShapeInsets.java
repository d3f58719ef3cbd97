/*
 * Holds optional edge widths by CornerPosition ordinal and resolves them into a rectangle of
 * physical side widths, with START and END mapped by layout direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

/**
 * The width of each CornerPosition's edge in dp, by ordinal; null where unset.
 */
public final class ShapeInsets {
    public final Float[] dimensions;

    public ShapeInsets(int size) {
        // size must be at least 7 so that resolve can read ALL at ordinal 6; every entry starts
        // null, meaning unset.
        this.dimensions = new Float[size];
    }

    /**
     * Each physical side's width in dp, as CornerPosition.resolve picks it; 0 where none is set.
     */
    public RectF resolve(Context context, int layoutDirection) {
        return new RectF(width(CornerPosition.LEFT, layoutDirection), width(CornerPosition.TOP, layoutDirection),
                width(CornerPosition.RIGHT, layoutDirection), width(CornerPosition.BOTTOM, layoutDirection));
    }

    private float width(CornerPosition side, int layoutDirection) {
        Float width = CornerPosition.resolve(dimensions, side, layoutDirection);
        return width != null ? width : 0.0f;
    }
}
