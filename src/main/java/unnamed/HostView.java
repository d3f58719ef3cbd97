/*
 * A FrameLayout built from a Context alone; it adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view whose background MaterialShapeUtils manages.
 */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
