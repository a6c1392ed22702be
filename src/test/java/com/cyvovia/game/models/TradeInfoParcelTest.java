/*
 * Round-trips trade and chart models through an Android Parcel and through Java serialization. The
 * first test checks that a trade keeps its direction and start date and that its unset end date
 * comes back null. The second checks that an instrument value inside InstrumentData keeps its
 * value.
 */
package com.cyvovia.game.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TradeInfoParcelTest {

    @Test
    public void tradeDataKeepsDirectionAndDatesThroughParcel() {
        TradeInfo trade = new TradeInfo();
        trade.type = TradeDirection.LONG;
        trade.startDate = new Date(1_700_000_000_000L);

        Parcel parcel = Parcel.obtain();
        trade.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end, and rewinding to 0 lets CREATOR read
        // from the start.
        parcel.setDataPosition(0);
        TradeInfo copy = TradeInfo.CREATOR.createFromParcel(parcel);

        assertEquals(TradeDirection.LONG, copy.type);
        assertEquals(trade.startDate, copy.startDate);
        // An end date that was never set must come back as null, not as some default date.
        assertNull(copy.endDate);
    }

    @Test
    public void chartDataWithAPriceSurvivesSerialization() throws Exception {
        InstrumentData data = new InstrumentData(new ArrayList<>(Arrays.asList(new InstrumentValue(1.1, 1.2, 1.3, 1.0))),
                GameStatus.Active, true, true);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(data);
        InstrumentData copy = (InstrumentData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // getFirstValue().getValue() is expected to give 1.2, the second of the four numbers the
        // value was built with.
        assertEquals(1.2, copy.getFirstValue().getValue(), 1e-9);
    }
}
