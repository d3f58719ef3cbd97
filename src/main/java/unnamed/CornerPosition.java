/*
 * Names the box edges that carry widths and colours, and resolves a physical side's value with its
 * logical START or END edge tried first. Arrays passed to resolve are read by ordinal, so they
 * need a slot for ALL at ordinal 6, even though ALL's index() is 8.
 */
package unnamed;

import android.view.View;

/**
 * The edges of a box that take a width and a colour. START and END follow the layout direction;
 * ALL applies to every side.
 */
public enum CornerPosition {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3),
    START(4),
    END(5),
    ALL(8);

    private final int index;

    CornerPosition(int index) {
        this.index = index;
    }

    /**
     * This edge's slot in AppearanceState.values.
     */
    public int index() {
        return index;
    }

    /**
     * Picks a physical side's value from values, indexed by ordinal with null for unset: its
     * logical edge first (START or END, by layoutDirection), then the side itself, then ALL.
     */
    public static <T> T resolve(T[] values, CornerPosition side, int layoutDirection) {
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // TOP and BOTTOM have no logical edge; in RTL, LEFT reads END first and RIGHT reads START
        // first.
        CornerPosition logical = side == LEFT ? (rtl ? END : START) : side == RIGHT ? (rtl ? START : END) : null;
        T value = logical != null ? values[logical.ordinal()] : null;
        if (value == null) {
            value = values[side.ordinal()];
        }
        return value != null ? value : values[ALL.ordinal()];
    }
}
