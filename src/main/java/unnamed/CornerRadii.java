/*
 * Bundles the four resolved corners, top-left clockwise to bottom-left, with x and y kept apart so
 * percentage radii can differ by axis.
 */
package unnamed;

import android.graphics.PointF;

/**
 * The radius of each physical corner in dp, x and y.
 */
public final class CornerRadii {
    public final PointF topLeft;
    public final PointF topRight;
    public final PointF bottomRight;
    public final PointF bottomLeft;

    public CornerRadii(PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
