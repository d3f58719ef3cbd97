/*
 * Holder subclass keeping one final Source reference given at construction.
 */
package unnamed;

public final class ValueHolder extends Holder {
    public final Source source;

    public ValueHolder(Source source) {
        this.source = source;
    }
}
