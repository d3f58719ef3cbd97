/*
 * Checks small value helpers: colour strings, IntPair equality, KeychainWriteException messages,
 * resource ids read from theme attributes, and the variance mapping.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void colourAsRgbaString() {
        // Alpha 0x80 is 128, and 128 / 255 = 0.50196 prints with three decimals as 0.502; the
        // channels 0x12, 0x34 and 0x56 print as 18, 52 and 86.
        assertEquals("rgba(255,0,0,0.502)", ColorStrings.toRgbaString(0x80FF0000));
        assertEquals("rgba(18,52,86,1.000)", ColorStrings.toRgbaString(0xFF123456));
    }

    @Test
    public void everyIntPairEqualsTheDefault() {
        IntPair pair = new IntPair(new Builder(3));
        // An IntPair built from Builder(3) equals DEFAULT and hashes to a fixed value, while a
        // String does not equal it.
        assertEquals(IntPair.DEFAULT, pair);
        assertEquals(15699857, pair.hashCode());
        assertNotEquals(pair, "0,0");
        assertEquals("1", IntPair.FIELD_START_INDEX);
        assertEquals("2", IntPair.FIELD_END_INDEX);
    }

    @Test
    public void keychainWriteExceptionNamesKeyKeychainAndCause() {
        Exception cause = new IllegalStateException();
        // The first argument is the cause text, printed as unknown when null, and a null keychain
        // prints as 'null'; the two-argument form keeps its message as given.
        KeychainWriteException e = new KeychainWriteException(null, "token", "main", cause);
        assertEquals("An error occurred when writing to key: 'token' under keychain: 'main'. Caused by: unknown", e.getMessage());
        assertSame(cause, e.getCause());
        assertTrue(new KeychainWriteException("locked", "k", null, cause).getMessage().endsWith("keychain: 'null'. Caused by: locked"));
        KeychainWriteException plain = new KeychainWriteException("detail", cause);
        assertEquals("detail", plain.getMessage());
        assertSame(cause, plain.getCause());
    }

    @Test
    public void resourceIdFromTheActivityAnimationStyle() {
        Context context = RuntimeEnvironment.getApplication();
        int openEnter = context.getResources().getIdentifier("activity_open_enter", "anim", "android");
        // getIdentifier gives 0 for a missing name, so this guards the comparison below.
        assertNotEquals(0, openEnter);
        assertEquals(openEnter, ThemeAttrUtils.getResourceIdFromAttr(context, android.R.attr.activityOpenEnterAnimation));
        // A layout attribute, rather than a theme reference, yields -1.
        assertEquals(-1, ThemeAttrUtils.getResourceIdFromAttr(context, android.R.attr.layout_width));
    }

    @Test
    public void varianceOfEachProjection() {
        assertEquals(Variance.INV, VarianceMapper.toVariance(VarianceProjection.INVARIANT));
        assertEquals(Variance.IN, VarianceMapper.toVariance(VarianceProjection.IN));
        assertEquals(Variance.OUT, VarianceMapper.toVariance(VarianceProjection.OUT));
    }
}
