/*
 * Checks that a click on a broker row reaches the callback set on BrokersListFragment. The row
 * layout is inflated and bound by hand through the generated data-binding mapper. It uses the
 * handler the fragment puts in its binding map under "setHandler", so no fragment lifecycle runs.
 */
package forex.views.stories.handlers;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.stories.brokers.BrokerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.LayoutIds;
import net.fenmetec.views.DataBinderMapperImpl;
import net.fenmetec.views.databinding.BrokerItemBinding2;

@RunWith(RobolectricTestRunner.class)
public class BrokersListFragmentTest {

    @Test
    public void tappedBrokerRowReachesTheFragmentsBrokerCallback() {
        BrokersListFragment fragment = new BrokersListFragment();
        List<BrokerWrapper> picked = new ArrayList<>();
        fragment.setBrokerEvent(picked::add);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.view_broker_result, null);
        BrokerItemBinding2 binding = (BrokerItemBinding2) new DataBinderMapperImpl()
                .getDataBinder(null, root, LayoutIds.view_broker_result);
        Map<String, Object> bindings = new HashMap<>();
        fragment.populateBindingMap(bindings);
        // The cast fails if the map's value under that key is not a BrokerHandler.
        binding.setHandler((BrokersListFragment.BrokerHandler) bindings.get("setHandler"));
        BrokerWrapper broker = new BrokerWrapper(0, new Broker("1", "Alpari", "", 4.5f, 100, 0.9,
                null, null, "USD", "", "", "", "", "", ""));
        binding.setBroker(broker);
        // Applies the broker and handler now instead of on the next frame, so the title and click
        // listener exist before the click.
        binding.executePendingBindings();

        binding.container.performClick();

        assertEquals("Alpari", binding.title.getText().toString());
        assertEquals(Collections.singletonList(broker), picked);
    }
}
