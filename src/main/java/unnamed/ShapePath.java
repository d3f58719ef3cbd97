/*
 * Records a shape as ArcSegment entries with matching ArcTo operations, plus its start and end
 * points and its angles; startAt resets all of these before a new path is written.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A path recorded as arc segments and the operations that draw them, with its start and end points
 * and angles.
 */
public final class ShapePath {
    public final List<ArcSegment> arcSegments = new ArrayList<>();
    public final List<ArcTo> pathOperations = new ArrayList<>();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentAngle;
    public float endAngle;

    /**
     * Starts a fresh path at (0, startY): both lists are cleared and the end point is the start.
     */
    public void startAt(float startY, float startAngle, float sweepAngle) {
        arcSegments.clear();
        pathOperations.clear();
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentAngle = startAngle;
        // % keeps the sign, so 180 + 90 gives 270, 300 + 90 gives 30, and −30 − 60 gives −90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
    }

    public void setAngle(float angle) {
        this.currentAngle = angle;
    }
}
