/*
 * Transformer mapping a ShapeModel, given a context, width and height.
 */
package unnamed;

import android.content.Context;

public interface ShapeTransformer extends Transformer {
    public abstract ShapeModel transformShape(Context context, ShapeModel shape, int width, int height);
}
