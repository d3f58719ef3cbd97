/*
 * TypeAdapter whose apply never returns normally; loading the class registers a nested FieldTag
 * descriptor with ClassRegistry.
 */
package unnamed;

public final class ThrowingAdapter implements TypeAdapter {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        ClassRegistry.register(ClassRegistry.describe(FieldTag.class, ClassRegistry.withOrder(ClassRegistry.describe(FieldTag.class, ClassRegistry.withOrder(ClassRegistry.describe(FieldTag.class, new Descriptor(1)), 2)), 3)));
    }

    @Override
    public final void apply(Object value, Object callback) {
        if (value == null) {
            SpecifiedConstructor specifiedConstructor = (SpecifiedConstructor) callback;
            // Throwing null raises NullPointerException; any non-null value reaches the
            // ClassCastException below.
            throw null;
        }
        throw new ClassCastException();
    }
}
