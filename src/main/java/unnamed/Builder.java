/*
 * Accepts a flags value in its constructor and keeps nothing from it.
 */
package unnamed;

/**
 * Taken by IntPair's constructor, which ignores it.
 */
public final class Builder {
    public Builder(int flags) {
    }
}
