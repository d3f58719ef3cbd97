/*
 * Builds description chains: withOrder wraps a descriptor in a new outer link, describe sets a
 * link's type in place and returns it, and register appends a chain's outermost link to
 * REGISTERED, keeping duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ClassRegistry {
    /**
     * The outermost descriptor of each registered chain, in registration order.
     */
    public static final List<Descriptor> REGISTERED = new ArrayList<>();

    public static void register(Descriptor descriptor) {
        REGISTERED.add(descriptor);
    }

    public static Descriptor describe(Class<?> type, Descriptor descriptor) {
        descriptor.type = type;
        return descriptor;
    }

    public static Descriptor withOrder(Descriptor descriptor, int order) {
        return new Descriptor(order, descriptor);
    }
}
