/*
 * FLAGS[i] is the single bit 1 << i for value i, so valueFlags marks which of the twelve values
 * hold a setting.
 */
package unnamed;

/**
 * The appearance layer's twelve values in px (NaN = unset), with one flag bit a set value.
 */
public final class AppearanceState {
    public static final int[] FLAGS = {1, 1 << 1, 1 << 2, 1 << 3, 1 << 4, 1 << 5, 1 << 6, 1 << 7, 1 << 8, 1 << 9, 1 << 10, 1 << 11};

    public float[] values;
    public int valueFlags;
    public boolean hasCombinedValues;
}
