package com.cyvovia.game.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        // Rewinds to the start of the written data; without it createFromParcel would read from
        // the end of the parcel.
        parcel.setDataPosition(0);
        TradeInfo copy = TradeInfo.CREATOR.createFromParcel(parcel);

        assertEquals(TradeDirection.LONG, copy.type);
        assertEquals(trade.startDate, copy.startDate);
        // endDate was never set, so the parcel format must carry a null date back as null.
        assertNull(copy.endDate);
    }
}
