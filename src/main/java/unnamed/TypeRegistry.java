/*
 * Holds a shared TypeAdapter instance and, when the class is first initialized, registers with
 * ClassRegistry a nested description of RegisteredType built in ordered layers. Its apply method
 * never returns normally: a null value ends in a NullPointerException after the callback is cast
 * to Serializer, and any other value ends in a ClassCastException.
 */
package unnamed;

public final class TypeRegistry implements TypeAdapter {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * block below runs; both happen once, the first time the class is initialized.
     */
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // Built innermost first: Descriptor(1) is described for RegisteredType, that description
        // is wrapped with order 2 and described again, and so on through order 6, giving six
        // describe calls and five withOrder calls; only the outermost description is passed to
        // register, once.
        ClassRegistry.register(
                        ClassRegistry.describe(
                                        RegisteredType.class,
                                        ClassRegistry.withOrder(
                                                ClassRegistry.describe(
                                                                RegisteredType.class,
                                                                ClassRegistry.withOrder(
                                                                        ClassRegistry.describe(
                                                                                RegisteredType.class,
                                                                                ClassRegistry.withOrder(
                                                                                        ClassRegistry.describe(
                                                                                                RegisteredType.class,
                                                                                                ClassRegistry.withOrder(
                                                                                                        ClassRegistry.describe(
                                                                                                                RegisteredType.class,
                                                                                                                ClassRegistry.withOrder(
                                                                                                                        ClassRegistry.describe(
                                                                                                                                RegisteredType.class,
                                                                                                                                new Descriptor(1)
                                                                                                                        ),
                                                                                                                        2
                                                                                                                )
                                                                                                        ),
                                                                                                        3
                                                                                                )
                                                                                        ),
                                                                                        4
                                                                                )
                                                                        ),
                                                                        5
                                                                )
                                                ),
                                                6
                                        )
                                )
                );
    }

    @Override
    public final void apply(Object value, Object callback) {
        if (value == null) {
            // Throws ClassCastException when callback is not a Serializer, before the null throw is
            // reached.
            Serializer serializer = (Serializer) callback;
            // throw null raises a NullPointerException, so a null value with a callback that is a
            // Serializer or is null ends here.
            throw null;
        } else {
            // Any non-null value fails here without the callback being looked at.
            throw new ClassCastException();
        }
    }
}
