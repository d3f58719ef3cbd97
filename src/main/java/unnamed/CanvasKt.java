/*
 * toPx multiplies by the system display density and dp divides by it; at density 2, toPx(8) gives
 * 16 and dp(16) gives 8.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts between dp and px by the display density.
 */
public abstract class CanvasKt {
    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
