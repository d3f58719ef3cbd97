/*
 * Wraps one ArcSegment so a ShapePath can list it among its operations.
 */
package unnamed;

/**
 * The path operation that draws one ArcSegment.
 */
public final class ArcTo {
    public final ArcSegment arc;

    public ArcTo(ArcSegment arc) {
        this.arc = arc;
    }
}
