/*
 * The declaration order is binding, because ShapeAppearanceModel indexes its spec array by these
 * ordinals; reordering the constants moves radii to other corners.
 */
package unnamed;

/**
 * The corner-radius slots of a ShapeAppearanceModel, in the order of its fields. The logical
 * corners name the block side (TOP/START = top, BOTTOM/END = bottom) and then the inline side,
 * which follows the layout direction.
 */
public enum ShapeEdge {
    ALL,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    TOP_START,
    TOP_END,
    BOTTOM_START,
    BOTTOM_END,
    START_START,
    START_END,
    END_START,
    END_END
}
