/*
 * Inflates three data-binding layouts, sets one value on each binding, and checks that the value
 * appears as the text of some TextView in the inflated tree.
 */
package app.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.TitleTextBinding;
import forex.purple.databinding.ViewDailyBonusBinding;
import net.fenmetec.views.databinding.ViewBrokerInfoBinding;

@RunWith(RobolectricTestRunner.class)
public class BinderMappersTest {

    /**
     * Searches the tree depth first and returns at the first TextView whose text has the same
     * characters. Unlike texts in TradeResultDialogTest, it does not check visibility.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachMapperInflatesItsLayoutIntoItsBindingWhichShowsTheValuesSet() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Each layout id is inflated into its binding type with a null parent and no attaching, so
        // the root stands alone.
        TitleTextBinding title = DataBindingUtil.inflate(inflater, LayoutIds.view_category_pair, null, false);
        title.setCategory("Majors");
        // executePendingBindings applies the set value right away; without it, the view would be
        // updated only on a later frame and the check could miss it.
        title.executePendingBindings();
        assertTrue(shows(title.getRoot(), "Majors"));

        ViewDailyBonusBinding day = DataBindingUtil.inflate(inflater, LayoutIds.view_daily_bonus, null, false);
        day.setAmountText("$500");
        day.executePendingBindings();
        assertTrue(shows(day.getRoot(), "$500"));

        ViewBrokerInfoBinding info = DataBindingUtil.inflate(inflater, LayoutIds.view_broker_info, null, false);
        info.setDescription("Regulated");
        info.executePendingBindings();
        assertTrue(shows(info.getRoot(), "Regulated"));
    }
}
