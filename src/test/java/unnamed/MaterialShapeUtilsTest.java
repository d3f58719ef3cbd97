/*
 * Checks the ShapeBackgroundDrawable that MaterialShapeUtils installs as the view's background.
 * Its layers (former background, solid colour, stroke, shape, ripple, overlay and shadows) must
 * share one ShapeAppearanceModel and one set of insets. Corner and edge values must resolve with
 * logical positions first, then physical ones, then ALL, and setting an equal value again must not
 * mark a redraw. Most checks read pixels, so graphics run in Robolectric's native mode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialShapeUtilsTest {
    private static final int LTR = View.LAYOUT_DIRECTION_LTR;
    private static final int RTL = View.LAYOUT_DIRECTION_RTL;

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Casts whatever background is set, so it is only called after a utility call has installed a
     * ShapeBackgroundDrawable; any other background would throw ClassCastException.
     */
    private static ShapeBackgroundDrawable root(View view) {
        return (ShapeBackgroundDrawable) view.getBackground();
    }

    /** Draws the 40 by 40 view at (10, 10) of a 60 by 60 bitmap, so that outer shadows show. */
    private static Bitmap render(View view) {
        // With the 10-pixel offset, bitmap pixel (x, y) shows view pixel (x - 10, y - 10): (30,
        // 30) is the view's centre, (11, 11) its top-left corner and (51, 30) one pixel past its
        // right edge.
        view.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        view.draw(canvas);
        return bitmap;
    }

    @Test
    public void solidColorIsDrawnInsideTheShapeAboveTheFormerBackground() {
        View view = new View(context);
        MaterialShapeUtils.setSolidColor(view, null);
        MaterialShapeUtils.setSolidColor(view, 0);
        assertNull(view.getBackground());
        ColorDrawable former = new ColorDrawable(Color.BLUE);
        view.setBackground(former);

        // The blue background set just before is kept as layer 0, under the new shape layers.
        MaterialShapeUtils.setSolidColor(view, Color.RED);
        MaterialShapeUtils.setCornerSpec(view, ShapeEdge.ALL, new ShapeChangeAction(20, false));

        assertEquals(Integer.valueOf(Color.RED), MaterialShapeUtils.getSolidColor(view));
        assertSame(former, root(view).getDrawable(0));
        Bitmap bitmap = render(view);
        // Corners of 20 on the 40 by 40 view round it into a circle about its centre; view pixel
        // (1, 1) lies about 27 from that centre, outside the circle, so the former blue shows
        // there.
        assertEquals(Color.RED, bitmap.getPixel(30, 30));
        assertEquals(Color.BLUE, bitmap.getPixel(11, 11));
    }

    @Test
    public void cornerSpecReachesEveryLayer() {
        View view = new View(context);
        // All four layers exist before the corner spec is set, so the checks show one change
        // reaching layers created earlier.
        MaterialShapeUtils.getOrCreateSolidColorDrawable(view);
        MaterialShapeUtils.getOrCreateStrokeDrawable(view);
        MaterialShapeUtils.getOrCreateShapeDrawable(view);
        MaterialShapeUtils.getOrCreateRippleDrawable(view);

        MaterialShapeUtils.setCornerSpec(view, ShapeEdge.TOP_START, new ShapeChangeAction(8, false));

        ShapeBackgroundDrawable root = root(view);
        ShapeAppearanceModel shape = root.shapeAppearance;
        assertSame(shape, root.solidColorDrawable.shapeAppearance);
        assertSame(shape, root.strokeDrawable.shapeAppearance);
        assertSame(shape, root.appearanceDrawable.shapeAppearance);
        assertSame(shape, root.rippleOverlay.shapeAppearance);
        assertTrue(shape.hasRoundedCorners());
        // TOP_START is the top-left corner in left-to-right layout and the top-right in
        // right-to-left, where top-left stays 0; sizes are passed in, so no layout is needed.
        assertEquals(8, shape.resolveCorners(LTR, context, 40, 40).topLeft.x, 0);
        assertEquals(8, shape.resolveCorners(RTL, context, 40, 40).topRight.y, 0);
        assertEquals(0, shape.resolveCorners(RTL, context, 40, 40).topLeft.x, 0);
    }

    @Test
    public void cornerPrecedenceIsLogicalThenPhysicalThenAll() {
        ShapeAppearanceModel shape = new ShapeAppearanceModel();
        assertFalse(shape.hasRoundedCorners());
        // The true flag makes the value relative to size: 10 resolves to 20 across the 200 width
        // and 10 down the 100 height, as the top-right assertions show.
        shape.allCorners = new ShapeChangeAction(10, true);
        shape.topLeft = new ShapeChangeAction(4, false);
        shape.bottomRight = new ShapeChangeAction(2, false);
        shape.startStart = new ShapeChangeAction(6, false);

        CornerRadii ltr = shape.resolveCorners(LTR, context, 200, 100);
        // startStart 6 wins over topLeft 4 in LTR; in RTL it moves to the top right and topLeft 4
        // applies again. bottomRight 2 wins over ALL, and bottomLeft, set by nothing else, falls
        // back to 20.
        assertEquals(6, ltr.topLeft.x, 0);
        assertEquals(20, ltr.topRight.x, 0);
        assertEquals(10, ltr.topRight.y, 0);
        assertEquals(2, ltr.bottomRight.y, 0);
        assertEquals(20, ltr.bottomLeft.x, 0);
        CornerRadii rtl = shape.resolveCorners(RTL, context, 200, 100);
        assertEquals(4, rtl.topLeft.x, 0);
        assertEquals(6, rtl.topRight.x, 0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dimensionsBecomeInsetsAndSettingOneAgainChangesNothing() {
        HostView view = new HostView(context);
        view.layout(0, 0, 100, 60);
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, 2f);
        MaterialShapeUtils.setDimension(view, CornerPosition.LEFT, 5f);
        Rect rect = new Rect();
        MaterialShapeUtils.computeInsets(view, rect);
        assertEquals(new Rect(10, 4, 96, 56), rect);

        AppearanceState state = root(view).appearanceDrawable.state;
        assertEquals(10f, state.values[CornerPosition.LEFT.index()], 0);
        // Cleared by hand so the next call can show that an equal value neither requests a redraw
        // nor touches the flags.
        root(view).appearanceDrawable.needsRedraw = false;
        int flags = state.valueFlags;
        MaterialShapeUtils.setDimension(view, CornerPosition.LEFT, 5f);
        assertFalse(root(view).appearanceDrawable.needsRedraw);
        assertEquals(flags, state.valueFlags);

        // null clears LEFT and NaN clears ALL; the repeated NaN call must leave the same state,
        // with no insets and every flag clear.
        MaterialShapeUtils.setDimension(view, CornerPosition.LEFT, null);
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, Float.NaN);
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, Float.NaN);
        MaterialShapeUtils.computeInsets(view, rect);
        assertEquals(new Rect(0, 0, 100, 60), rect);
        assertEquals(0, state.valueFlags);
        // Set again because the clearing calls changed stored values.
        assertTrue(root(view).appearanceDrawable.needsRedraw);
    }

    @Test
    public void edgeWidthPrecedenceIsLogicalThenPhysicalThenAll() {
        ShapeInsets insets = new ShapeInsets(7);
        insets.dimensions[CornerPosition.ALL.ordinal()] = 1f;
        insets.dimensions[CornerPosition.LEFT.ordinal()] = 2f;
        insets.dimensions[CornerPosition.END.ordinal()] = 3f;
        // In LTR, LEFT 2 beats ALL on the left and END 3 lands on the right; in RTL, END moves to
        // the left and beats the physical LEFT 2, leaving ALL 1 on the right.
        assertEquals(new RectF(2, 1, 3, 1), insets.resolve(context, LTR));
        assertEquals(new RectF(3, 1, 1, 1), insets.resolve(context, RTL));
        assertEquals(new RectF(), new ShapeInsets(7).resolve(context, LTR));
    }

    @Test
    public void approxEqualsTreatsTwoNaNsAsEqual() {
        // NaN equals only NaN, and a difference of about one float step at 1 counts as equal while
        // 0.1 does not.
        assertTrue(PercentKt.approxEquals(Float.NaN, Float.NaN));
        assertFalse(PercentKt.approxEquals(Float.NaN, 0f));
        assertFalse(PercentKt.approxEquals(0f, Float.NaN));
        assertTrue(PercentKt.approxEquals(1f, 1f + 1e-7f));
        assertFalse(PercentKt.approxEquals(1f, 1.1f));
    }

    @Test
    public void edgeColoursAreDrawnOnTheirSides() {
        View view = new View(context);
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, 4f);
        MaterialShapeUtils.setEdgeColor(view, CornerPosition.ALL, Color.GREEN);
        MaterialShapeUtils.setEdgeColor(view, CornerPosition.START, Color.RED);

        Bitmap bitmap = render(view);
        // In LTR the start edge is the left, so view pixel (1, 20) is red while the right (38, 20)
        // and top (20, 1) edges stay green; the centre is transparent because no solid colour was
        // set.
        assertEquals(Color.RED, bitmap.getPixel(11, 30));
        assertEquals(Color.GREEN, bitmap.getPixel(48, 30));
        assertEquals(Color.GREEN, bitmap.getPixel(30, 11));
        assertEquals(0, bitmap.getPixel(30, 30));
        assertFalse(root(view).appearanceDrawable.needsRedraw);
    }

    @Test
    public void animationSpecIsKeptAndInvalidatesTheLayerWhenItChanges() {
        View view = new View(context);
        AppearanceDrawable layer = MaterialShapeUtils.getOrCreateShapeDrawable(view);
        int[] invalidations = {0};
        layer.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidations[0]++;
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        AnimationSpec spec = new AnimationSpec() {
        };
        MaterialShapeUtils.setAnimationSpec(view, spec);
        // The same spec set twice must invalidate the layer only once, since the second call
        // changes nothing.
        MaterialShapeUtils.setAnimationSpec(view, spec);

        assertSame(spec, layer.animationDelegate.value);
        assertEquals(1, invalidations[0]);
    }

    @Test
    public void shadowsBecomeLayersWithDefaultsAndFollowTheShape() {
        View view = new View(context);
        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, 3f);
        // Apart from its 2-pixel offset this spec keeps the defaults, and the pixel check below
        // shows the default colour is black.
        ShadowSpec outer = new ShadowSpec();
        outer.dx = 2;
        outer.dy = 2;
        ShadowSpec inner = new ShadowSpec();
        inner.color = Color.RED;
        inner.spread = 4f;
        inner.usePlatformShadow = true;
        MaterialShapeUtils.setShadows(view, Arrays.asList(outer, inner));
        MaterialShapeUtils.setCornerSpec(view, ShapeEdge.ALL, new ShapeChangeAction(2, false));

        ShapeBackgroundDrawable root = root(view);
        // The default spec lands in shadows28 and the one using the platform shadow in shadows29,
        // one in each.
        ShadowLayer28 outerLayer = (ShadowLayer28) root.shadows28.get(0);
        ShadowLayer29 innerLayer = (ShadowLayer29) root.shadows29.get(0);
        assertEquals(1, root.shadows28.size());
        assertEquals(1, root.shadows29.size());
        assertSame(root.insets, innerLayer.insets);
        assertSame(root.shapeAppearance, outerLayer.shapeAppearance);
        assertSame(root.shapeAppearance, innerLayer.shapeAppearance);
        Bitmap bitmap = render(view);
        // View pixel (41, 20), one past the right edge, catches the black shadow shifted right by
        // 2; view pixel (5, 20), inside the view, shows the red one; the centre stays clear.
        assertEquals(Color.BLACK, bitmap.getPixel(51, 30));
        assertEquals(Color.RED, bitmap.getPixel(15, 30));
        assertEquals(0, bitmap.getPixel(30, 30));
    }

    @Test
    public void overlayIsReplacedAndRemoved() {
        HostView view = new HostView(context);
        MaterialShapeUtils.setSolidColor(view, Color.RED);
        MaterialShapeUtils.setOverlayDrawable(view, new ColorDrawable(Color.BLUE));
        ColorDrawable overlay = new ColorDrawable(Color.GREEN);
        MaterialShapeUtils.setOverlayDrawable(view, overlay);
        assertSame(overlay, root(view).overlayDrawable);
        // Replacing the overlay keeps two layers, solid colour and overlay; removing it leaves one
        // and keeps the colour.
        assertEquals(2, root(view).getNumberOfLayers());

        MaterialShapeUtils.setOverlayDrawable(view, null);
        assertNull(root(view).overlayDrawable);
        assertEquals(1, root(view).getNumberOfLayers());
        assertEquals(Integer.valueOf(Color.RED), MaterialShapeUtils.getSolidColor(view));
    }

    @Test
    public void strokeAndRippleLayersAreCreatedOnceAndKeepTheOthers() {
        View view = new View(context);
        MaterialShapeUtils.setSolidColor(view, Color.RED);
        StrokeDrawable stroke = MaterialShapeUtils.getOrCreateStrokeDrawable(view);
        RippleOverlay ripple = MaterialShapeUtils.getOrCreateRippleDrawable(view);
        assertSame(stroke, MaterialShapeUtils.getOrCreateStrokeDrawable(view));
        assertSame(ripple, MaterialShapeUtils.getOrCreateRippleDrawable(view));
        assertSame(stroke, root(view).strokeDrawable);
        assertEquals(3, root(view).getNumberOfLayers());
        assertEquals(Integer.valueOf(Color.RED), MaterialShapeUtils.getSolidColor(view));

        assertEquals(Color.RED, render(view).getPixel(30, 30));
        view.setPressed(true);
        assertNotEquals(Color.RED, render(view).getPixel(30, 30));
    }

    @Test
    public void drawingIsClippedToTheInsetRoundedShape() {
        View view = new View(context);
        view.layout(0, 0, 40, 40);
        Bitmap plain = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Canvas plainCanvas = new Canvas(plain);
        // With no shape set, the block draws unclipped and fills even the corner pixel (0, 0).
        MaterialShapeUtils.drawWithRoundedClip(view, plainCanvas, () -> plainCanvas.drawColor(Color.RED));
        assertEquals(Color.RED, plain.getPixel(0, 0));

        MaterialShapeUtils.setDimension(view, CornerPosition.ALL, 4f);
        MaterialShapeUtils.setCornerSpec(view, ShapeEdge.ALL, new ShapeChangeAction(10, false));
        // No draw pass has sized the background yet, so its bounds are set by hand before
        // clipping.
        root(view).setBounds(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        MaterialShapeUtils.drawWithRoundedClip(view, canvas, () -> canvas.drawColor(Color.RED));
        // The 4 inset cuts off view x 2 but keeps x 5, and the rounded corner removes (4, 4) while
        // keeping (6, 6), two pixels further in along the diagonal.
        assertEquals(0, bitmap.getPixel(2, 20));
        assertEquals(Color.RED, bitmap.getPixel(5, 20));
        assertEquals(0, bitmap.getPixel(4, 4));
        assertEquals(Color.RED, bitmap.getPixel(6, 6));
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
    }
}
