/*
 * Compares floats within an absolute tolerance of 0.00001 and counts two NaNs as equal, so 1.0f
 * matches 1.000005f but not 1.0001f.
 */
package unnamed;

public abstract class PercentKt {
    private static final float EPSILON = 0.00001f;

    /**
     * True when a and b differ by less than EPSILON, or when both are NaN.
     */
    public static boolean approxEquals(float a, float b) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return Float.isNaN(a) && Float.isNaN(b);
        }
        return Math.abs(a - b) < EPSILON;
    }
}
