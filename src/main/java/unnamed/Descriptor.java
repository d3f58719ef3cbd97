/*
 * Every part of a link is final except type, which ClassRegistry.describe sets after creation; the
 * one-argument constructor makes an innermost link.
 */
package unnamed;

/**
 * One link of a description chain: its order, the type it is tagged with, and the descriptor it
 * wraps (null for the innermost).
 */
public final class Descriptor {
    public final int order;
    public final Descriptor inner;
    public Class<?> type;

    public Descriptor(int order) {
        this(order, null);
    }

    public Descriptor(int order, Descriptor inner) {
        this.order = order;
        this.inner = inner;
    }
}
