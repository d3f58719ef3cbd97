/*
 * Resolves a radius into x and y in dp: a length gives value on both axes, while a percentage
 * scales each axis by its own side, so 25 % of a 200 × 80 box is (50, 20).
 */
package unnamed;

import android.graphics.PointF;

/**
 * One corner's radius: a length in dp, or a percentage of the box's width and height.
 */
public final class ShapeChangeAction {
    public final float value;
    public final boolean percent;

    public ShapeChangeAction(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    /**
     * The radius in dp along x and y for a box of width by height dp.
     */
    public PointF resolve(float width, float height) {
        if (percent) {
            return new PointF(width * value / 100.0f, height * value / 100.0f);
        }
        return new PointF(value, value);
    }
}
