/*
 * Immutable pair of start and end indices with value equality; DEFAULT is built from a Builder,
 * and two base-36 key strings are precomputed.
 */
package unnamed;

public final class IntPair {
    public final int startIndex;
    public static final IntPair DEFAULT;
    public static final String FIELD_START_INDEX;
    public static final String FIELD_END_INDEX;

    static {
        DEFAULT = new IntPair(new Builder(12));
        // Base-36 strings of 1 and 2 are "1" and "2".
        FIELD_START_INDEX = Integer.toString(1, 36);
        FIELD_END_INDEX = Integer.toString(2, 36);
    }

    /**
     * Both indices become zero whatever the builder holds, so every instance equals DEFAULT.
     */
    public IntPair(Builder builder) {
        this.startIndex = 0;
        this.endIndex = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        return this.startIndex == other.startIndex && this.endIndex == other.endIndex;
    }

    @Override
    public final int hashCode() {
        // For the zero pair this yields (16337 * 31) * 31 = 15699857.
        return (((16337 + this.startIndex) * 31) + this.endIndex) * 31;
    }

    public final int endIndex;
}
