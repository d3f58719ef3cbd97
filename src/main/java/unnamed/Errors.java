/*
 * Both methods always throw IllegalStateException, and their messages tell an unexpected value
 * from unreachable code.
 */
package unnamed;

public abstract class Errors {
    public static void fail() {
        throw new IllegalStateException("Unexpected value");
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable code");
    }
}
