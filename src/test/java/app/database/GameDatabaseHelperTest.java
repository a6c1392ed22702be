/*
 * Runs the helper's onUpgrade directly on an in-memory database. First it builds the version 5
 * schema and inserts one trade. After upgrading from 5 to 16, it checks that the trade's profit
 * survived and that the new t_history column is null for it. It also checks that seven cache
 * tables now exist and that instrumentinfos holds three rows with the pip and up/down columns.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDatabaseHelperTest {

    @Test
    public void upgradeFromVersion5KeepsTradesAndAddsLaterTables() {
        GameDatabaseHelper helper = new GameDatabaseHelper(RuntimeEnvironment.getApplication());
        // A null path gives an in-memory database, discarded when it is closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // Going from 0 to 5 builds the version 5 schema that the later upgrade starts from.
        helper.onUpgrade(db, 0, 5);
        db.execSQL("INSERT INTO trades(t_instrument_id, t_instrument_title, t_profit, t_end_date) VALUES(1, 'EUR/USD', 3.5, 10)");

        helper.onUpgrade(db, 5, 16);

        Cursor trade = db.rawQuery("SELECT t_profit, t_history FROM trades", null);
        assertTrue(trade.moveToFirst());
        assertEquals(3.5, trade.getDouble(0), 1e-9);
        // The column exists after the upgrade, and the row that predates it holds null there.
        assertTrue(trade.isNull(1));
        trade.close();
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN"
                + " ('creatives','creativeblanks','creativecache','creativeblankcache','faqcache','levelcache','pseudobotcache')", null);
        // Seven names are listed, so 7 means every one of those tables was created.
        assertEquals(7, tables.getCount());
        tables.close();
        Cursor pip = db.rawQuery("SELECT ii_pip_value, ii_up, ii_down FROM instrumentinfos", null);
        // The upgrade leaves exactly three rows in instrumentinfos, and the query also proves
        // those three columns exist.
        assertEquals(3, pip.getCount());
        pip.close();
        db.close();
    }
}
