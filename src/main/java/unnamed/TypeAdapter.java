/*
 * Implementations receive a value and a callback, both typed only as Object.
 */
package unnamed;

public interface TypeAdapter {
    void apply(Object value, Object callback);
}
