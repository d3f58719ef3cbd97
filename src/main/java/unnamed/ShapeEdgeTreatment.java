/*
 * Subclasses implement getEdgePath to write into the ShapePath they are given.
 */
package unnamed;

/**
 * Records the path of one corner or edge into a ShapePath.
 */
public abstract class ShapeEdgeTreatment {
    public abstract void getEdgePath(ShapePath shapePath, float angle, float interpolation);
}
