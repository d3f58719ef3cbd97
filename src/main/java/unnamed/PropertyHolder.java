/*
 * setValue stores a new value and calls owner.invalidateSelf only when Objects.equals finds it
 * different, so setting the same value again, null included, causes no redraw.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * Holds one property's value for the drawable that owns it and invalidates the owner when the value
 * changes.
 */
public final class PropertyHolder {
    public Object value;

    public void setValue(Object property, Drawable owner, Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            owner.invalidateSelf();
        }
    }
}
