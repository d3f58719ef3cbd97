/*
 * Runs under Robolectric to get a real application Context and asserts nothing. It gives a
 * laid-out view a solid colour, 12-unit corners and edge widths, then prints the colour, the inner
 * rectangle and where a corner arc path ends.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the host's part: takes a Context and a view, calls a few of the library's jobs and prints
 * what they return.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // 0x80FF0000 prints as rgba(255,0,0,0.502), as ValuesTest expects.
        System.out.println("colour: " + ColorStrings.toRgbaString(0x80FF0000));

        HostView view = new HostView(RuntimeEnvironment.getApplication());
        // The inner rectangle computed below is taken inside these 120 by 80 bounds.
        view.layout(0, 0, 120, 80);
        MaterialShapeUtils.setSolidColor(view, Color.rgb(0, 128, 255));
        MaterialShapeUtils.setCornerSpec(view, ShapeEdge.ALL, new ShapeChangeAction(12, false));
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, 4f);
        // START overrides ALL on that edge only, so the start side gets 10 and the other three
        // keep 4.
        MaterialShapeUtils.setDimension(view, CornerPosition.START, 10f);
        Rect inner = new Rect();
        MaterialShapeUtils.computeInsets(view, inner);
        System.out.println("solid colour: " + ColorStrings.toRgbaString(MaterialShapeUtils.getSolidColor(view)));
        System.out.println("inner rectangle of a 120x80 view: " + inner.toShortString());

        ShapePath path = new ShapePath();
        new CornerArcShape().getEdgePath(path, 16f, 0.5f);
        System.out.println("corner arc ends at (" + path.endX + ", " + path.endY + "), angle " + path.endAngle);
    }
}
