/*
 * Callback receiving a serializable key together with its new value.
 */
package unnamed;

import java.io.Serializable;

public interface KeyValueCallback {
    void onValueChanged(Serializable key, Object newValue);
}
