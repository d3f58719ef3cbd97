/*
 * Formats a packed ARGB int as an rgba() string with US-locale decimals; for example 0x80FF0000
 * gives rgba(255,0,0,0.502), since 128/255 rounds to 0.502.
 */
package unnamed;

import android.graphics.Color;

import java.util.Locale;

/**
 * RGB 색상을 문자열로 표시하는 기능을 제공합니다.
 */
public abstract class ColorStrings {
    public static String toRgbaString(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double alpha = Color.alpha(color) / 255.0;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha);
    }
}
