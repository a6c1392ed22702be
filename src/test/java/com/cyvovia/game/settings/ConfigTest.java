/*
 * Tests that Config.copy keeps the pair keys and awards in a separate list, and that the Gson
 * adapter for AwardBase reads both award shapes and falls back to zero.
 */
package com.cyvovia.game.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.MoneyAward;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class ConfigTest {

    @Test
    public void copyKeepsPairsAndAwards() {
        Config config = new Config();
        config.default_pairs_keys.addAll(Arrays.asList("EURUSD", "GBPUSD"));
        config.daily_bonuses.add(new MoneyAward(100));
        config.daily_bonuses.add(new MoneyAward(250));

        Config copy = config.copy();

        // The copy must own a different bonus list, so a change to one config's bonuses does not
        // reach the other.
        assertNotSame(config.daily_bonuses, copy.daily_bonuses);
        assertEquals(Arrays.asList("EURUSD", "GBPUSD"), copy.default_pairs_keys);
        assertEquals(2, copy.daily_bonuses.size());
        // The second award adds 250, so applying it to 100 gives 350.
        assertEquals(350.0, copy.daily_bonuses.get(1).applyTo(100), 0.0);
    }

    @Test
    public void awardAdapterReadsBothShapesAndFallsBackToZero() {
        // The adapter is registered for AwardBase because that is the element type of the list
        // being read.
        Gson gson = new GsonBuilder().registerTypeAdapter(AwardBase.class, AwardBase.JSON_ADAPTER).create();
        // A typed AWARD_AMOUNT object gives its value, 75. A money object gives 40 from a numeric
        // string. An unknown type, an object with neither shape and a bare number each give 0.
        List<AwardBase> awards = gson.fromJson(
                "[{\"type\":\"AWARD_AMOUNT\",\"value\":75},{\"money\":\"40\"},{\"type\":\"BOX\",\"value\":9},{\"x\":1},7]",
                new TypeToken<List<AwardBase>>() { }.getType());

        assertEquals(75.0, awards.get(0).getValue(), 0.0);
        assertEquals(40.0, awards.get(1).getValue(), 0.0);
        assertEquals(0.0, awards.get(2).getValue(), 0.0);
        assertEquals(0.0, awards.get(3).getValue(), 0.0);
        assertEquals(0.0, awards.get(4).getValue(), 0.0);
    }
}
