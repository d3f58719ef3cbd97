/*
 * Checks that CornerArcShape records one quarter arc into a ShapePath, and that a second call
 * replaces what the first call recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CornerArcShapeTest {
    @Test
    public void recordsAQuarterArcIntoAFreshPath() {
        ShapePath path = new ShapePath();
        CornerArcShape corner = new CornerArcShape();
        corner.getEdgePath(path, 40.0f, 0.25f);
        // Only one arc is expected after two calls, so this call must start the path afresh.
        corner.getEdgePath(path, 16.0f, 0.5f);

        assertEquals(0.0f, path.startX, 0.0f);
        assertEquals(8.0f, path.startY, 0.0f);
        assertEquals(1, path.arcSegments.size());
        ArcSegment arc = path.arcSegments.get(0);
        assertEquals(0.0f, arc.left, 0.0f);
        assertEquals(0.0f, arc.top, 0.0f);
        assertEquals(16.0f, arc.right, 0.0f);
        assertEquals(16.0f, arc.bottom, 0.0f);
        assertEquals(180.0f, arc.startAngle, 0.0f);
        assertEquals(90.0f, arc.sweepAngle, 0.0f);
        assertEquals(1, path.pathOperations.size());
        assertSame(arc, path.pathOperations.get(0).arc);
        assertEquals(270.0f, path.endAngle, 0.0f);
        // (8, 0) is where the 270° direction meets the circle with centre (8, 8) and radius 8 that
        // the arc's 0–16 box defines; the tolerance absorbs rounding in the trigonometry.
        assertEquals(8.0f, path.endX, 1e-4f);
        assertEquals(0.0f, path.endY, 1e-4f);
    }
}
