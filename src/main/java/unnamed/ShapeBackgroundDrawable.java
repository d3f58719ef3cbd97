/*
 * Flattens the given parts into one LayerDrawable, bottom to top in argument order. Each part is
 * also kept in its own field, alongside the insets and the shape model.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A view's background as a stack of layers: its former background, the outer shadows, the fill,
 * the outline, the border, an overlay, the inner shadows and the press feedback, bottom to top;
 * missing ones are left out.
 */
public final class ShapeBackgroundDrawable extends LayerDrawable {
    public final Context context;
    public final Drawable background;
    public final List shadows28;
    public final SolidColorDrawable solidColorDrawable;
    public final StrokeDrawable strokeDrawable;
    public final AppearanceDrawable appearanceDrawable;
    public final Drawable overlayDrawable;
    public final List shadows29;
    public final RippleOverlay rippleOverlay;
    public ShapeInsets insets;
    public ShapeAppearanceModel shapeAppearance;

    public ShapeBackgroundDrawable(Context context, Drawable background, List shadows28, SolidColorDrawable solidColorDrawable,
                                   StrokeDrawable strokeDrawable, AppearanceDrawable appearanceDrawable, Drawable overlayDrawable,
                                   List shadows29, RippleOverlay rippleOverlay, ShapeInsets insets, ShapeAppearanceModel shapeAppearance) {
        // layers must be static because it runs inside the super call, before any field is set.
        super(layers(background, shadows28, solidColorDrawable, strokeDrawable, appearanceDrawable, overlayDrawable, shadows29, rippleOverlay));
        this.context = context;
        this.background = background;
        this.shadows28 = shadows28;
        this.solidColorDrawable = solidColorDrawable;
        this.strokeDrawable = strokeDrawable;
        this.appearanceDrawable = appearanceDrawable;
        this.overlayDrawable = overlayDrawable;
        this.shadows29 = shadows29;
        this.rippleOverlay = rippleOverlay;
        this.insets = insets;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * List elements are added one by one in their order, and null parts, null lists included, are
     * skipped. A background, two outer shadows and a fill therefore sit at layer indices 0 to 3,
     * and every later index shifts with the shadow count.
     */
    private static Drawable[] layers(Object... parts) {
        List<Drawable> layers = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof List) {
                // A list element that is not a Drawable makes toArray throw ArrayStoreException.
                layers.addAll((List<Drawable>) part);
            } else if (part != null) {
                layers.add((Drawable) part);
            }
        }
        return layers.toArray(new Drawable[0]);
    }
}
