/*
 * Checks that FixedAspectRatioButton measures to the largest 4:3 box inside AT_MOST limits; only
 * the height-bound case is covered.
 */
package net.fenmetec.views;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FixedAspectRatioButtonTest {

    @Test
    public void fitsTheLargestFourToThreeBoxIntoTheOfferedSize() {
        FixedAspectRatioButton button = new FixedAspectRatioButton(RuntimeEnvironment.getApplication());

        // Height-bound: 400 wide would need 300 high, only 240 is offered, so the width shrinks.
        button.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(240, MeasureSpec.AT_MOST));

        // 240 high at 4:3 gives 240 * 4 / 3 = 320 wide, within the 400 offered.
        assertEquals(320, button.getMeasuredWidth());
        assertEquals(240, button.getMeasuredHeight());
    }
}
