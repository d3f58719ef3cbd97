/*
 * Checks that ClassRegistry.REGISTERED holds, for each adapter's type, a chain of Descriptors
 * linked through inner whose orders count down to 1, and that apply on both adapters always
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RegistryTest {
    private static void assertChain(TypeAdapter adapter, Class<?> type, int outermost) {
        // The last matching descriptor in the list is the one kept; if none matches, the walk
        // yields an empty list and the comparison fails.
        Descriptor registered = null;
        for (Descriptor descriptor : ClassRegistry.REGISTERED) {
            if (descriptor.type == type) {
                registered = descriptor;
            }
        }
        List<Integer> orders = new ArrayList<>();
        for (Descriptor link = registered; link != null; link = link.inner) {
            assertEquals(type, link.type);
            orders.add(link.order);
        }
        List<Integer> expected = new ArrayList<>();
        // An outermost of 6 expects orders 6, 5, 4, 3, 2, 1, with every link carrying the same
        // type.
        for (int order = outermost; order >= 1; order--) {
            expected.add(order);
        }
        assertEquals(expected, orders);
    }

    @Test
    public void loadingEachAdapterRegistersItsDescriptionChain() {
        assertChain(TypeRegistry.INSTANCE, RegisteredType.class, 6);
        assertChain(ThrowingAdapter.INSTANCE, FieldTag.class, 3);
    }

    @Test
    public void applyNeverReturns() {
        Serializer serializer = new Serializer() {
        };
        SpecifiedConstructor constructor = new SpecifiedConstructor() {
        };
        // Each adapter pairs with one argument type: a null value with its own type throws
        // NullPointerException, while the other type, or a value of the wrong class, throws
        // ClassCastException.
        assertThrows(NullPointerException.class, () -> TypeRegistry.INSTANCE.apply(null, serializer));
        assertThrows(ClassCastException.class, () -> TypeRegistry.INSTANCE.apply(null, constructor));
        assertThrows(ClassCastException.class, () -> TypeRegistry.INSTANCE.apply("value", serializer));
        assertThrows(NullPointerException.class, () -> ThrowingAdapter.INSTANCE.apply(null, constructor));
        assertThrows(ClassCastException.class, () -> ThrowingAdapter.INSTANCE.apply(null, serializer));
        assertThrows(ClassCastException.class, () -> ThrowingAdapter.INSTANCE.apply(1, constructor));
    }
}
