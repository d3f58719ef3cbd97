/*
 * Reads one attribute from the platform Animation_Activity style, not from the current theme,
 * returning its resource id or -1 if absent.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeAttrUtils {
    public static int getResourceIdFromAttr(Context context, int resId) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{resId});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }
}
