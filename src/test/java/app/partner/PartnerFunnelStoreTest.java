/*
 * Checks that the partner funnel store keeps one funnel per broker id. A later save under the same
 * id replaces the earlier one, and an id that was never saved loads as null.
 */
package app.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvovia.game.partner.PartnerFunnel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartnerFunnelStoreTest {

    @Test
    public void funnelSavedUnderItsBrokerReadsBack() {
        PartnerFunnelStore store = new PartnerFunnelStore(RuntimeEnvironment.getApplication());
        store.saveFunnel(new PartnerFunnel("12", "2024-01-01 10:00", null, null, null, null));
        // This second save for broker 12 adds a click id and install time, and the load below must
        // return these values.
        store.saveFunnel(new PartnerFunnel("12", "2024-01-01 10:00", "c1", "2024-01-02 11:00", null, null));

        PartnerFunnel loaded = store.loadFunnel("12");
        assertEquals("c1", loaded.getClickId());
        assertEquals("2024-01-02 11:00", loaded.getInstallTime());
        assertNull(store.loadFunnel("13"));
    }
}
