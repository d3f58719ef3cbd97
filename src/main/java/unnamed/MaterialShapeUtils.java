/*
 * Static helpers that manage a layered ShapeBackgroundDrawable set as a View's background. The
 * root wraps whatever background the view had, and getOrCreateRootDrawable installs it once. Each
 * per-layer getter, and setShadows and setOverlayDrawable, swaps in a new root that copies every
 * field except the one being changed. The corner and dimension setters instead edit the root's
 * ShapeAppearanceModel or ShapeInsets in place, hand that same object to each existing layer and
 * shadow, and then invalidate. drawWithRoundedClip reads those insets and corners back to clip a
 * drawing callback to the shape.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class MaterialShapeUtils {
    /**
     * Runs action under a clip that matches the background shape. Without a
     * ShapeBackgroundDrawable the clip is the drawing rect. Otherwise the drawable's bounds,
     * shrunk by the resolved insets, are clipped as a rounded path when the shape has rounded
     * corners, or else as a plain rectangle. Either way the clip is shifted by the drawing rect's
     * origin, which includes scrolling.
     */
    public static final void drawWithRoundedClip(View view, Canvas canvas, Action action) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        Drawable d = view.getBackground();
        ShapeBackgroundDrawable shapeBackgroundDrawable = d instanceof ShapeBackgroundDrawable ? (ShapeBackgroundDrawable) d : null;
        // Plain rectangle clip; action may be null, in which case only the clip is applied.
        if (shapeBackgroundDrawable == null) {
            canvas.clipRect(rect);
            if (action != null) {
                action.invoke();
            }
            return;
        }
        RectF bounds = new RectF();
        ShapeInsets insets = shapeBackgroundDrawable.insets;
        RectF insetRect;
        // Insets resolve against the drawable's layout direction and the view context; without
        // insets, every edge offset below is zero.
        if (insets != null) {
            int layoutDirection = shapeBackgroundDrawable.getLayoutDirection();
            Context context = view.getContext();
            insetRect = insets.resolve(context, layoutDirection);
        } else {
            insetRect = null;
        }
        // Each edge moves inward by its inset in px: bounds 0..100 wide with a left inset of 4 and
        // a right inset of 6 give 4..94.
        bounds.left = shapeBackgroundDrawable.getBounds().left + (insetRect != null ? CanvasKt.toPx(insetRect.left) : 0.0f);
        bounds.top = shapeBackgroundDrawable.getBounds().top + (insetRect != null ? CanvasKt.toPx(insetRect.top) : 0.0f);
        bounds.right = shapeBackgroundDrawable.getBounds().right - (insetRect != null ? CanvasKt.toPx(insetRect.right) : 0.0f);
        bounds.bottom = shapeBackgroundDrawable.getBounds().bottom - (insetRect != null ? CanvasKt.toPx(insetRect.bottom) : 0.0f);
        ShapeAppearanceModel shapeAppearanceModel = shapeBackgroundDrawable.shapeAppearance;
        // Without a model, or when the model reports no rounded corners, the else branch clips to
        // the inset rectangle.
        if (shapeAppearanceModel != null && shapeAppearanceModel.hasRoundedCorners()) {
            ShapeAppearanceModel currentAppearance = shapeBackgroundDrawable.shapeAppearance;
            CornerRadii corners;
            if (currentAppearance != null) {
                int layoutDirection = shapeBackgroundDrawable.getLayoutDirection();
                Context context = view.getContext();
                // Corners are resolved from the layout direction and from the bounds size passed
                // through CanvasKt.dp.
                corners = currentAppearance.resolveCorners(layoutDirection, context, CanvasKt.dp(shapeBackgroundDrawable.getBounds().width()), CanvasKt.dp(shapeBackgroundDrawable.getBounds().height()));
            } else {
                corners = null;
            }
            // Corner radii reduced by the insets of the adjacent edges
            float[] radii = new float[8];
            // Slots follow Path.addRoundRect's x,y pairs, clockwise from top-left. The x radii
            // lose the left or right inset and the y radii lose the top or bottom inset. For
            // example, a topLeft.x of 12 with a left inset of 4 gives 8, while a radius of 3 with
            // an inset of 5 clamps to 0.
            radii[0] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.topLeft.x)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.left)) : null);
            radii[1] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.topLeft.y)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.top)) : null);
            radii[2] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.topRight.x)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.right)) : null);
            radii[3] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.topRight.y)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.top)) : null);
            radii[4] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.bottomRight.x)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.right)) : null);
            radii[5] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.bottomRight.y)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.bottom)) : null);
            radii[6] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.bottomLeft.x)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.left)) : null);
            radii[7] = MaterialShapeUtils.subtractClamped(corners != null ? Float.valueOf(CanvasKt.toPx(corners.bottomLeft.y)) : null, insetRect != null ? Float.valueOf(CanvasKt.toPx(insetRect.bottom)) : null);
            Path path = new Path();
            path.addRoundRect(bounds, radii, Path.Direction.CW);
            // The path is built in drawable coordinates, so it is shifted by the drawing rect
            // origin to match a scrolled canvas.
            path.offset(rect.left, rect.top);
            int sdkInt = Build.VERSION.SDK_INT;
            // The layer route needs a nonzero view size and a non-null action; API levels above
            // 28, a zero size, or no action fall back to clipPath below.
            if (sdkInt <= 28 && view.getWidth() > 0 && view.getHeight() > 0 && action != null) {
                // Draw into a layer and mask it with the path instead of clipping
                int saveLayer = canvas.saveLayer(0.0f, 0.0f, view.getWidth(), view.getHeight(), null);
                // Action draws into the layer, limited to the view size, before any masking is
                // applied.
                canvas.clipRect(0, 0, view.getWidth(), view.getHeight());
                action.invoke();
                // Anti-aliasing smooths the mask edge.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.FILL);
                // sdkInt is at most 28 here, so this branch runs only on API 28 itself.
                if (sdkInt >= 28) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    paint.setColor(Color.TRANSPARENT);
                    // With inverse fill, the transparent DST_IN paint covers only the area outside
                    // the path, multiplying that content by zero alpha while pixels inside stay
                    // untouched.
                    path.setFillType(Path.FillType.INVERSE_WINDING);
                    canvas.drawPath(path, paint);
                } else {
                    Paint maskPaint = new Paint();
                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    // On older APIs a second layer holds the mask, and the DST_IN on its paint
                    // applies when that layer is restored onto the content layer.
                    int maskLayer = canvas.saveLayer(0.0f, 0.0f, view.getWidth(), view.getHeight(), maskPaint);
                    // Clearing starts the mask fully transparent, so content outside the path is
                    // erased when the mask is composited.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    paint.setXfermode(null);
                    // Only the alpha of this opaque black matters to DST_IN.
                    paint.setColor(Color.BLACK);
                    canvas.drawPath(path, paint);
                    // The mask layer must be restored first, so that the masked content, not the
                    // raw drawing, reaches the canvas at the outer restore.
                    canvas.restoreToCount(maskLayer);
                }
                canvas.restoreToCount(saveLayer);
                return;
            }
            // Rounded clip without masking; action runs under the path clip.
            canvas.clipPath(path);
            if (action != null) {
                action.invoke();
            }
        } else {
            // Square corners: only the inset rectangle, shifted by the drawing origin, is clipped.
            bounds.offset(rect.left, rect.top);
            canvas.clipRect(bounds);
            if (action != null) {
                action.invoke();
            }
        }
    }

    /**
     * Returns the root's solid color layer, creating one from the root's current shape and insets
     * when it is absent. The new layer is attached by setting a new root that copies the other ten
     * constructor arguments, so the view's background object changes.
     */
    public static SolidColorDrawable getOrCreateSolidColorDrawable(View view) {
        ShapeBackgroundDrawable shapeBackgroundDrawable = getOrCreateRootDrawable(view);
        SolidColorDrawable solidColorDrawable = shapeBackgroundDrawable.solidColorDrawable;
        if (solidColorDrawable != null) {
            return solidColorDrawable;
        }
        // requireNonNull throws NullPointerException when the view has no context.
        SolidColorDrawable createdDrawable = new SolidColorDrawable(Objects.requireNonNull(view.getContext()), shapeBackgroundDrawable.shapeAppearance, shapeBackgroundDrawable.insets);
        view.setBackground(new ShapeBackgroundDrawable(shapeBackgroundDrawable.context, shapeBackgroundDrawable.background, shapeBackgroundDrawable.shadows28, createdDrawable, shapeBackgroundDrawable.strokeDrawable, shapeBackgroundDrawable.appearanceDrawable, shapeBackgroundDrawable.overlayDrawable, shapeBackgroundDrawable.shadows29, shapeBackgroundDrawable.rippleOverlay, shapeBackgroundDrawable.insets, shapeBackgroundDrawable.shapeAppearance));
        return createdDrawable;
    }

    /**
     * Same get-or-create pattern as the solid layer, applied to the stroke layer and built from
     * the same shape and insets.
     */
    public static StrokeDrawable getOrCreateStrokeDrawable(View view) {
        ShapeBackgroundDrawable shapeBackgroundDrawable = getOrCreateRootDrawable(view);
        StrokeDrawable strokeDrawable = shapeBackgroundDrawable.strokeDrawable;
        if (strokeDrawable != null) {
            return strokeDrawable;
        }
        StrokeDrawable createdDrawable = new StrokeDrawable(Objects.requireNonNull(view.getContext()), shapeBackgroundDrawable.shapeAppearance, shapeBackgroundDrawable.insets);
        view.setBackground(new ShapeBackgroundDrawable(shapeBackgroundDrawable.context, shapeBackgroundDrawable.background, shapeBackgroundDrawable.shadows28, shapeBackgroundDrawable.solidColorDrawable, createdDrawable, shapeBackgroundDrawable.appearanceDrawable, shapeBackgroundDrawable.overlayDrawable, shapeBackgroundDrawable.shadows29, shapeBackgroundDrawable.rippleOverlay, shapeBackgroundDrawable.insets, shapeBackgroundDrawable.shapeAppearance));
        return createdDrawable;
    }

    public static AppearanceDrawable getOrCreateShapeDrawable(View view) {
        ShapeBackgroundDrawable shapeBackgroundDrawable = getOrCreateRootDrawable(view);
        AppearanceDrawable appearanceDrawable = shapeBackgroundDrawable.appearanceDrawable;
        if (appearanceDrawable == null) {
            Context context = view.getContext();
            ShapeAppearanceModel shapeAppearance = shapeBackgroundDrawable.shapeAppearance;
            AppearanceState appearanceState = new AppearanceState();
            // Twelve NaN entries mark every per-edge value as unset; setDimension later writes px
            // values into them by edge index.
            appearanceState.values = new float[]{Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
                    Float.NaN, Float.NaN, Float.NaN, Float.NaN};
            ShapeInsets insets = shapeBackgroundDrawable.insets;
            AppearanceDrawable createdDrawable = new AppearanceDrawable(context, appearanceState, shapeAppearance, insets);
            view.setBackground(new ShapeBackgroundDrawable(shapeBackgroundDrawable.context, shapeBackgroundDrawable.background, shapeBackgroundDrawable.shadows28, shapeBackgroundDrawable.solidColorDrawable, shapeBackgroundDrawable.strokeDrawable, createdDrawable, shapeBackgroundDrawable.overlayDrawable, shapeBackgroundDrawable.shadows29, shapeBackgroundDrawable.rippleOverlay, shapeBackgroundDrawable.insets, shapeBackgroundDrawable.shapeAppearance));
            return createdDrawable;
        }
        return appearanceDrawable;
    }

    /**
     * Returns an existing root unchanged, so repeated calls yield the same object. Otherwise it
     * wraps the current background, which may be null, in a root with empty shadow collections and
     * no layers, insets or shape, and installs it.
     */
    public static ShapeBackgroundDrawable getOrCreateRootDrawable(View view) {
        if (view.getBackground() instanceof ShapeBackgroundDrawable) {
            return (ShapeBackgroundDrawable) view.getBackground();
        }
        ShapeBackgroundDrawable shapeBackgroundDrawable = new ShapeBackgroundDrawable(Objects.requireNonNull(view.getContext()), view.getBackground(), EmptyCollection.INSTANCE, null, null, null, null, EmptyCollection.INSTANCE, null, null, null);
        view.setBackground(shapeBackgroundDrawable);
        return shapeBackgroundDrawable;
    }

    /**
     * Ripple overlay built from the root's shape only; insets are not passed to it.
     */
    public static RippleOverlay getOrCreateRippleDrawable(View view) {
        ShapeBackgroundDrawable shapeBackgroundDrawable = getOrCreateRootDrawable(view);
        RippleOverlay rippleOverlay = shapeBackgroundDrawable.rippleOverlay;
        if (rippleOverlay == null) {
            ShapeAppearanceModel shapeAppearance = shapeBackgroundDrawable.shapeAppearance;
            RippleOverlay createdOverlay = new RippleOverlay(Objects.requireNonNull(view.getContext()), shapeAppearance);
            view.setBackground(new ShapeBackgroundDrawable(shapeBackgroundDrawable.context, shapeBackgroundDrawable.background, shapeBackgroundDrawable.shadows28, shapeBackgroundDrawable.solidColorDrawable, shapeBackgroundDrawable.strokeDrawable, shapeBackgroundDrawable.appearanceDrawable, shapeBackgroundDrawable.overlayDrawable, shapeBackgroundDrawable.shadows29, createdOverlay, shapeBackgroundDrawable.insets, shapeBackgroundDrawable.shapeAppearance));
            return createdOverlay;
        }
        return rippleOverlay;
    }

    /**
     * Null means there is no root or no solid layer; a layer whose color was set to 0 returns 0,
     * not null.
     */
    public static final Integer getSolidColor(View view) {
        Drawable background = view.getBackground();
        ShapeBackgroundDrawable shapeBackgroundDrawable = background instanceof ShapeBackgroundDrawable ? (ShapeBackgroundDrawable) background : null;
        SolidColorDrawable solidColorDrawable = shapeBackgroundDrawable != null ? shapeBackgroundDrawable.solidColorDrawable : null;
        if (solidColorDrawable != null) {
            return Integer.valueOf(solidColorDrawable.color);
        }
        return null;
    }

    /**
     * Null operands count as zero, and negative results clamp to zero: (12, 4) gives 8, (3, 5)
     * gives 0, and (null, 2) gives 0.
     */
    public static float subtractClamped(Float value, Float amount) {
        float difference = (value != null ? value.floatValue() : 0.0f) - (amount != null ? amount.floatValue() : 0.0f);
        if (difference < 0.0f) {
            return 0.0f;
        }
        return difference;
    }

    /**
     * Writes into rect the view area minus the resolved insets, in view-local coordinates without
     * a scroll offset. Px values are truncated toward zero: a width of 100 with a left inset of
     * 4.7 and a right inset of 6.2 yields left 4 and right 93. Without a root or insets, the full
     * 0,0,width,height is used.
     */
    public static void computeInsets(HostView hostView, Rect rect) {
        Drawable background = hostView.getBackground();
        RectF insetRect = null;
        ShapeBackgroundDrawable shapeBackgroundDrawable = background instanceof ShapeBackgroundDrawable ? (ShapeBackgroundDrawable) background : null;
        if (shapeBackgroundDrawable != null) {
            ShapeInsets insets = shapeBackgroundDrawable.insets;
            if (insets != null) {
                int layoutDirection = shapeBackgroundDrawable.getLayoutDirection();
                Context context = hostView.getContext();
                insetRect = insets.resolve(context, layoutDirection);
            }
        }
        if (insetRect == null) {
            rect.set(0, 0, hostView.getWidth(), hostView.getHeight());
            return;
        }
        rect.set((int) CanvasKt.toPx(insetRect.left), (int) CanvasKt.toPx(insetRect.top), (int) (hostView.getWidth() - CanvasKt.toPx(insetRect.right)), (int) (hostView.getHeight() - CanvasKt.toPx(insetRect.bottom)));
    }

    /**
     * A root is created only for a non-null, nonzero color; with no root, null or 0 does nothing,
     * so clearing never installs one. When a root is present, null is stored as 0 and a solid
     * layer is created if missing. The paint and the redraw change only when the color actually
     * differs.
     */
    public static final void setSolidColor(View view, Integer color) {
        if ((color != null && color.intValue() != 0) || (view.getBackground() instanceof ShapeBackgroundDrawable)) {
            SolidColorDrawable solidColorDrawable = MaterialShapeUtils.getOrCreateSolidColorDrawable(view);
            int intValue = color != null ? color.intValue() : 0;
            if (solidColorDrawable.color != intValue) {
                solidColorDrawable.color = intValue;
                solidColorDrawable.paint.setColor(intValue);
                solidColorDrawable.invalidateSelf();
            }
        }
    }

    /**
     * The color array is allocated on first use, sized to the number of CornerPosition constants
     * and indexed by ordinal; null clears one entry. needsRedraw is set on every call, even when
     * the color is unchanged.
     */
    public static final void setEdgeColor(View view, CornerPosition edge, Integer color) {
        AppearanceDrawable appearanceDrawable = MaterialShapeUtils.getOrCreateShapeDrawable(view);
        Integer[] edgeColors = appearanceDrawable.edgeColors;
        if (edgeColors == null) {
            edgeColors = new Integer[CornerPosition.values().length];
        }
        appearanceDrawable.edgeColors = edgeColors;
        edgeColors[edge.ordinal()] = color;
        appearanceDrawable.needsRedraw = true;
        appearanceDrawable.invalidateSelf();
    }

    /**
     * Stores the action in the ShapeAppearanceModel slot picked by the edge ordinal, creating the
     * model if the root has none. It then hands that single model to every existing layer, shadow
     * and ripple before invalidating them. Because the model is shared by reference, later slot
     * changes reach all of its holders.
     */
    public static final void setCornerSpec(View view, ShapeEdge edge, ShapeChangeAction shapeChangeAction) {
        ShapeBackgroundDrawable rootDrawable = MaterialShapeUtils.getOrCreateRootDrawable(view);
        AppearanceDrawable appearanceDrawable = rootDrawable.appearanceDrawable;
        StrokeDrawable strokeDrawable = rootDrawable.strokeDrawable;
        ShapeAppearanceModel spec = rootDrawable.shapeAppearance;
        if (spec == null) {
            spec = new ShapeAppearanceModel();
        }
        rootDrawable.shapeAppearance = spec;
        // Ordinal 0 sets allCorners, 1 to 4 set the physical corners clockwise from top-left, and
        // 5 to 12 set the start/end-relative slots; for example, ordinal 3 sets bottomRight. Any
        // other ordinal goes to Errors.unreachable and returns before any layer is touched.
        switch (edge.ordinal()) {
            case 0:
                spec.allCorners = shapeChangeAction;
                break;
            case 1:
                spec.topLeft = shapeChangeAction;
                break;
            case 2:
                spec.topRight = shapeChangeAction;
                break;
            case 3:
                spec.bottomRight = shapeChangeAction;
                break;
            case 4:
                spec.bottomLeft = shapeChangeAction;
                break;
            case 5:
                spec.topStart = shapeChangeAction;
                break;
            case 6:
                spec.topEnd = shapeChangeAction;
                break;
            case 7:
                spec.bottomStart = shapeChangeAction;
                break;
            case 8:
                spec.bottomEnd = shapeChangeAction;
                break;
            case 9:
                spec.startStart = shapeChangeAction;
                break;
            case 10:
                spec.startEnd = shapeChangeAction;
                break;
            case 11:
                spec.endStart = shapeChangeAction;
                break;
            case 12:
                spec.endEnd = shapeChangeAction;
                break;
            default:
                Errors.unreachable();
                return;
        }
        // ImageView backgrounds always get a solid layer here, even when no color has been set.
        if (view instanceof ImageView) {
            MaterialShapeUtils.getOrCreateSolidColorDrawable(view);
        }
        SolidColorDrawable solidColorDrawable = rootDrawable.solidColorDrawable;
        if (solidColorDrawable != null) {
            solidColorDrawable.shapeAppearance = rootDrawable.shapeAppearance;
        }
        if (strokeDrawable != null) {
            strokeDrawable.shapeAppearance = rootDrawable.shapeAppearance;
        }
        if (appearanceDrawable != null) {
            appearanceDrawable.shapeAppearance = rootDrawable.shapeAppearance;
        }
        // Invalidation comes after all assignments, so no layer redraws with the previous model.
        if (solidColorDrawable != null) {
            solidColorDrawable.invalidateSelf();
        }
        if (strokeDrawable != null) {
            strokeDrawable.invalidateSelf();
        }
        if (appearanceDrawable != null) {
            appearanceDrawable.invalidateSelf();
        }
        // Shadow collections are filtered by type and walked only on API 28 and on API 29 and up,
        // matching the levels at which setShadows creates each layer type.
        if (Build.VERSION.SDK_INT >= 28) {
            Iterable shadows = rootDrawable.shadows28;
            ArrayList shadowLayers = new ArrayList();
            Iterator it = shadows.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ShadowLayer28) {
                    shadowLayers.add(next);
                }
            }
            Iterator it2 = shadowLayers.iterator();
            while (it2.hasNext()) {
                ((ShadowLayer28) it2.next()).shapeAppearance = rootDrawable.shapeAppearance;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Iterable shadows = rootDrawable.shadows29;
            ArrayList shadowLayers = new ArrayList();
            Iterator it3 = shadows.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                if (next instanceof ShadowLayer29) {
                    shadowLayers.add(next);
                }
            }
            Iterator it4 = shadowLayers.iterator();
            while (it4.hasNext()) {
                ((ShadowLayer29) it4.next()).shapeAppearance = rootDrawable.shapeAppearance;
            }
        }
        RippleOverlay rippleOverlay = rootDrawable.rippleOverlay;
        if (rippleOverlay != null) {
            rippleOverlay.shapeAppearance = rootDrawable.shapeAppearance;
        }
        // The root is invalidated last, after every child holds the new model.
        rootDrawable.invalidateSelf();
    }

    /**
     * Ensures a shape layer exists, then stores the spec through the drawable's first delegated
     * property, using animationDelegate with PROPERTIES[0].
     */
    public static final void setAnimationSpec(View view, AnimationSpec animationSpec) {
        AppearanceDrawable appearanceDrawable = MaterialShapeUtils.getOrCreateShapeDrawable(view);
        appearanceDrawable.animationDelegate.setValue(AppearanceDrawable.PROPERTIES[0], appearanceDrawable, animationSpec);
    }

    /**
     * Records one edge dimension twice: in the root's ShapeInsets by ordinal, and in px in the
     * shape layer's AppearanceState by edge.index(). A null or NaN dimension is stored as null in
     * the insets and as NaN in the state, both meaning unset. The same insets object is then
     * handed to every layer and to the API 29 shadows.
     */
    public static final void setDimension(View view, CornerPosition edge, Float dimension) {
        ShapeBackgroundDrawable rootDrawable = MaterialShapeUtils.getOrCreateRootDrawable(view);
        AppearanceDrawable appearanceDrawable = rootDrawable.appearanceDrawable;
        StrokeDrawable strokeDrawable = rootDrawable.strokeDrawable;
        ShapeInsets shapeInsets = rootDrawable.insets;
        if (shapeInsets == null) {
            // ShapeInsets is created on first use and kept on the root for later calls.
            shapeInsets = new ShapeInsets(7);
        }
        rootDrawable.insets = shapeInsets;
        Float[] dimensions = shapeInsets.dimensions;
        dimensions[edge.ordinal()] = dimension != null && !Float.isNaN(dimension.floatValue()) ? dimension : null;
        AppearanceDrawable shapeDrawable = MaterialShapeUtils.getOrCreateShapeDrawable(view);
        int index = edge.index();
        float px = dimension != null ? CanvasKt.toPx(dimension) : Float.NaN;
        AppearanceState state = shapeDrawable.state;
        // current is null only when there is no state, so the block is skipped only if the stored
        // px already approximately equals the new one.
        Float current = state != null ? state.values[index] : null;
        if (current == null || !PercentKt.approxEquals(current.floatValue(), px)) {
            if (state != null) {
                float[] values = state.values;
                if (!PercentKt.approxEquals(values[index], px)) {
                    values[index] = px;
                    // A NaN value clears the entry's flag, any other value sets it
                    boolean unset = Float.compare(px, Float.NaN) == 0;
                    int flags = state.valueFlags;
                    int[] masks = AppearanceState.FLAGS;
                    int newFlags;
                    if (unset) {
                        // Bit example: flags 0b0110 with mask 0b0100 become 0b0010 when clearing
                        // and stay 0b0110 when setting.
                        newFlags = ~masks[index] & flags;
                    } else {
                        newFlags = masks[index] | flags;
                    }
                    state.valueFlags = newFlags;
                    // True when any of entries 6, 7, 8 or 9 is flagged as set after the update.
                    state.hasCombinedValues = (masks[8] & newFlags) != 0 || (masks[7] & newFlags) != 0 || (masks[6] & newFlags) != 0 || (newFlags & masks[9]) != 0;
                }
            }
            // Indices 0 to 5 and 8 also request a rebuild through needsRedraw; other indices only
            // invalidate.
            if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5 || index == 8) {
                shapeDrawable.needsRedraw = true;
            }
            shapeDrawable.invalidateSelf();
        }
        // Existing layers receive the root's insets object by reference, and then each one is
        // invalidated.
        SolidColorDrawable solidColorDrawable = rootDrawable.solidColorDrawable;
        if (solidColorDrawable != null) {
            solidColorDrawable.insets = rootDrawable.insets;
        }
        if (strokeDrawable != null) {
            strokeDrawable.insets = rootDrawable.insets;
        }
        if (appearanceDrawable != null) {
            appearanceDrawable.insets = rootDrawable.insets;
        }
        if (solidColorDrawable != null) {
            solidColorDrawable.invalidateSelf();
        }
        if (strokeDrawable != null) {
            strokeDrawable.invalidateSelf();
        }
        if (appearanceDrawable != null) {
            appearanceDrawable.invalidateSelf();
        }
        // Insets are read back from the root, created if still null, and the normalized value is
        // written to the same ordinal before the API 29 shadows receive that object.
        ShapeInsets updatedInsets = rootDrawable.insets;
        if (updatedInsets == null) {
            updatedInsets = new ShapeInsets(7);
        }
        rootDrawable.insets = updatedInsets;
        updatedInsets.dimensions[edge.ordinal()] = dimension != null && !Float.isNaN(dimension.floatValue()) ? dimension : null;
        // Only ShadowLayer29 instances take insets; ShadowLayer28 layers are not updated here.
        if (Build.VERSION.SDK_INT >= 29) {
            Iterable shadows = rootDrawable.shadows29;
            ArrayList shadowLayers = new ArrayList();
            Iterator it = shadows.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof ShadowLayer29) {
                    shadowLayers.add(next);
                }
            }
            Iterator it2 = shadowLayers.iterator();
            while (it2.hasNext()) {
                ((ShadowLayer29) it2.next()).insets = rootDrawable.insets;
            }
        }
    }

    /**
     * Replaces both shadow collections with layers built from the specs and installs a new root
     * that keeps every other field; an empty list removes all shadows. Missing values default to
     * black, zero blur, zero spread and a false platform flag. Each layer receives the root's
     * current shape, plus the current insets for ShadowLayer29.
     */
    public static final void setShadows(View view, List list) {
        ArrayList layers28 = new ArrayList();
        ArrayList layers29 = new ArrayList();
        ShapeBackgroundDrawable rootDrawable = MaterialShapeUtils.getOrCreateRootDrawable(view);
        ShapeInsets shapeInsets = rootDrawable.insets;
        ShapeAppearanceModel shapeAppearanceModel = rootDrawable.shapeAppearance;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ShadowSpec shadowSpec = (ShadowSpec) it.next();
            float dx = shadowSpec.dx;
            float dy = shadowSpec.dy;
            Integer color = shadowSpec.color;
            int colorValue = color != null ? color.intValue() : Color.BLACK;
            Float blurRadius = shadowSpec.blurRadius;
            float blurValue = blurRadius != null ? blurRadius.floatValue() : 0.0f;
            Float spread = shadowSpec.spread;
            float spreadValue = spread != null ? spread.floatValue() : 0.0f;
            Boolean usePlatformShadow = shadowSpec.usePlatformShadow;
            boolean platformShadow = usePlatformShadow != null ? usePlatformShadow.booleanValue() : false;
            // Platform specs become ShadowLayer29 on API 29 and up and are dropped below it; other
            // specs become ShadowLayer28 on API 28 and up, including 29 and later, and are dropped
            // below 28.
            if (!platformShadow || Build.VERSION.SDK_INT < 29) {
                if (!platformShadow && Build.VERSION.SDK_INT >= 28) {
                    // ShadowLayer28 gets the shape but no insets.
                    layers28.add(new ShadowLayer28(view.getContext(), colorValue, dx, dy, blurValue, spreadValue, shapeAppearanceModel));
                }
            } else {
                layers29.add(new ShadowLayer29(view.getContext(), colorValue, dx, dy, blurValue, spreadValue, shapeInsets, shapeAppearanceModel));
            }
        }
        ShapeBackgroundDrawable currentRoot = MaterialShapeUtils.getOrCreateRootDrawable(view);
        view.setBackground(new ShapeBackgroundDrawable(currentRoot.context, currentRoot.background, layers28, currentRoot.solidColorDrawable, currentRoot.strokeDrawable, currentRoot.appearanceDrawable, currentRoot.overlayDrawable, layers29, currentRoot.rippleOverlay, currentRoot.insets, currentRoot.shapeAppearance));
    }

    /**
     * Swaps the overlay layer for the given drawable by installing a new root that copies every
     * other field.
     */
    public static final void setOverlayDrawable(HostView hostView, Drawable drawable) {
        ShapeBackgroundDrawable rootDrawable = MaterialShapeUtils.getOrCreateRootDrawable(hostView);
        hostView.setBackground(new ShapeBackgroundDrawable(rootDrawable.context, rootDrawable.background, rootDrawable.shadows28, rootDrawable.solidColorDrawable, rootDrawable.strokeDrawable, rootDrawable.appearanceDrawable, drawable, rootDrawable.shadows29, rootDrawable.rippleOverlay, rootDrawable.insets, rootDrawable.shapeAppearance));
    }
}
