/*
 * Holds optional corner-radius specs and resolves them into four physical corners for a layout
 * direction and box size. specs lists the fields in ShapeEdge order, so an ordinal indexes it
 * directly. resolveCorners picks each corner's candidate slots, and corner returns the first one
 * set, else ALL, else 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

/**
 * The corner radii of a shape, one field a ShapeEdge in its order; null where unset.
 */
public final class ShapeAppearanceModel {
    public ShapeChangeAction allCorners;
    public ShapeChangeAction topLeft;
    public ShapeChangeAction topRight;
    public ShapeChangeAction bottomRight;
    public ShapeChangeAction bottomLeft;
    public ShapeChangeAction topStart;
    public ShapeChangeAction topEnd;
    public ShapeChangeAction bottomStart;
    public ShapeChangeAction bottomEnd;
    public ShapeChangeAction startStart;
    public ShapeChangeAction startEnd;
    public ShapeChangeAction endStart;
    public ShapeChangeAction endEnd;

    private ShapeChangeAction[] specs() {
        // This array must stay in ShapeEdge declaration order, because corner indexes it by
        // ordinal; a fresh array is built on every call.
        return new ShapeChangeAction[]{allCorners, topLeft, topRight, bottomRight, bottomLeft, topStart, topEnd, bottomStart, bottomEnd, startStart, startEnd, endStart, endEnd};
    }

    public boolean hasRoundedCorners() {
        for (ShapeChangeAction spec : specs()) {
            // Only the sign decides: any positive value, length or percentage, counts as rounded,
            // while null, 0 and negative values do not.
            if (spec != null && spec.value > 0.0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each physical corner takes its logical slots first (mapped by layoutDirection), then its
     * physical slot, then ALL; 0 where none is set. Percentages resolve against width and height
     * (dp).
     */
    public CornerRadii resolveCorners(int layoutDirection, Context context, float width, float height) {
        ShapeChangeAction[] specs = specs();
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // In RTL, top-left tries TOP_END, then START_END, then TOP_LEFT, then ALL, so a lone
        // topStart of 8 dp rounds the top-right corner.
        return new CornerRadii(
                corner(specs, width, height, rtl ? ShapeEdge.TOP_END : ShapeEdge.TOP_START, rtl ? ShapeEdge.START_END : ShapeEdge.START_START, ShapeEdge.TOP_LEFT),
                corner(specs, width, height, rtl ? ShapeEdge.TOP_START : ShapeEdge.TOP_END, rtl ? ShapeEdge.START_START : ShapeEdge.START_END, ShapeEdge.TOP_RIGHT),
                corner(specs, width, height, rtl ? ShapeEdge.BOTTOM_START : ShapeEdge.BOTTOM_END, rtl ? ShapeEdge.END_START : ShapeEdge.END_END, ShapeEdge.BOTTOM_RIGHT),
                corner(specs, width, height, rtl ? ShapeEdge.BOTTOM_END : ShapeEdge.BOTTOM_START, rtl ? ShapeEdge.END_END : ShapeEdge.END_START, ShapeEdge.BOTTOM_LEFT));
    }

    private static PointF corner(ShapeChangeAction[] specs, float width, float height, ShapeEdge... slots) {
        for (ShapeEdge slot : slots) {
            // The first non-null slot wins even when its value is 0, so an explicit 0 on one
            // corner overrides ALL.
            if (specs[slot.ordinal()] != null) {
                return specs[slot.ordinal()].resolve(width, height);
            }
        }
        ShapeChangeAction all = specs[ShapeEdge.ALL.ordinal()];
        return all != null ? all.resolve(width, height) : new PointF();
    }
}
