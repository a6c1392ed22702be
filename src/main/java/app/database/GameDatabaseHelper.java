/*
 * SQLiteOpenHelper for the database named "game", at schema version 16. onCreate replays onUpgrade
 * from version 0, so a fresh install runs steps 1 to 16 in order exactly as an older install
 * catches up. Each step runs in its own transaction, built from the SQL of the *Sql and
 * cache-table classes. onDowngrade walks versions back one at a time; only version 5 has work
 * there, rebuilding trades through a renamed copy.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.cyvovia.game.models.ChartInterval;

import java.util.Iterator;

import app.creative.cache.CreativeBlankCacheQueries;
import app.creative.cache.CreativeCacheQueries;
import app.creative.cache.FaqCacheTable;
import app.creative.cache.LevelCacheTable;
import app.creative.cache.PseudoBotCacheTable;

public class GameDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, which runs the
     * case matching the new number. A number with no case, such as 7, 9 or 10, commits an empty
     * transaction.
     */
    private static final int VERSION = 16;

    private Context context;

    GameDatabaseHelper(Context context) {
        super(context, "game", null, VERSION);
        this.context = context;
    }

    /**
     * Joins TradeSql.tradeColumns with commas and no spaces, e.g. "_id,t_start_date,...". The same
     * text serves as both the INSERT target list and the SELECT list, so values copy column for
     * column.
     */
    private String columnList() {
        StringBuilder columnsBuilder = new StringBuilder();
        Iterator<String> iterator = TradeSql.tradeColumns.iterator();
        while (iterator.hasNext()) {
            columnsBuilder.append(iterator.next());
            if (iterator.hasNext())
                columnsBuilder.append(',');
        }
        return columnsBuilder.toString();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Starting from 0 makes the first loop pass version 1, which creates the base tables.
        onUpgrade(db, 0, VERSION);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Visits oldVersion down to newVersion + 1. Going from 6 to 4 visits 6 and then 5.
        for (int version = oldVersion; version - 1 >= newVersion; version--) {
            db.beginTransaction();
            switch (version) {
                case 5: {
                    String trades = "test";
                    // The old table moves to a temporary name so that createTableSql can reuse
                    // "trades".
                    db.execSQL(String.format("ALTER TABLE %s RENAME TO " + trades, "trades"));
                    db.execSQL(TradeSql.createTableSql());
                    String tradeColumnList = columnList();
                    // Copies every row back using the shared column list, then drops the temporary
                    // table.
                    db.execSQL(String.format("INSERT INTO %s(%s) SELECT %s FROM " + trades, "trades", tradeColumnList, tradeColumnList));
                    db.execSQL("DROP TABLE " + trades);
                }
                default:
                    break;
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Unit suffixes are read once, before the loop, and steps 1, 3 and 4 store them inside
        // interval titles. The saved titles therefore stay in the locale that was active when the
        // step ran.
        String second = context.getString(ResourceIds.second_short);
        String minute = context.getString(ResourceIds.minute_short);
        String hour = context.getString(ResourceIds.hour_short);
        String day = context.getString(ResourceIds.day_short);

        // The pre-increment starts at oldVersion + 1, so upgrading from 13 to 16 runs 14, 15 and
        // 16.
        for (int version = oldVersion; ++version <= newVersion; ) {
            db.beginTransaction();
            switch (version) {
                case 1: {
                    db.execSQL(InstrumentInfoSql.createTableSql());
                    db.execSQL(InstrumentValueSql.createTableSql());
                    db.execSQL(IntervalSql.createTableSql());
                    db.execSQL(TradeSql.createTableSql());

                    // Seeds three instrument rows. Step 2 later rewrites the 'XAU_USD' row,
                    // finding it by ii_url.
                    db.execSQL("INSERT INTO instrumentinfos(ii_title, ii_url, ii_digit) VALUES('EUR_USD', 'EUR_USD', 100000)");
                    db.execSQL("INSERT INTO instrumentinfos(ii_title, ii_url, ii_digit) VALUES('USD_JPY', 'USD_JPY', 1000)");
                    db.execSQL("INSERT INTO instrumentinfos(ii_title, ii_url, ii_digit) VALUES('Gold', 'XAU_USD', 1000)");

                    // insertIntervalSql ignores the id 0, so AUTOINCREMENT assigns ids. The last
                    // argument becomes i_counter, and titles are a count plus a short suffix with
                    // no space.
                    db.execSQL(IntervalSql.insertIntervalSql(new ChartInterval(0, TimeConstants.fiveSecondsMillis, "5" + second, 1)));
                    db.execSQL(IntervalSql.insertIntervalSql(new ChartInterval(0, TimeConstants.fifteenSecondsMillis, "15" + second, 5)));
                    db.execSQL(IntervalSql.insertIntervalSql(new ChartInterval(0, TimeConstants.oneMinuteMillis, "1" + minute, 10)));
                    db.execSQL(IntervalSql.insertIntervalSql(new ChartInterval(0, TimeConstants.fiveMinutesMillis, "5" + minute, 20)));
                    db.execSQL(IntervalSql.insertIntervalSql(new ChartInterval(0, TimeConstants.thirtyMinutesMillis, "30" + minute, 100)));
                    break;
                }
                case 2: {
                    db.execSQL("UPDATE instrumentinfos SET ii_title = 'UK_OIL', ii_url = 'UKOil',  ii_digit = '100' WHERE ii_url = 'XAU_USD'");
                    break;
                }
                case 3: {
                    // Turns the 30-minute row into a 1-hour row. Order -1 skips the i_counter
                    // update, so it keeps 100.
                    db.execSQL(IntervalSql.updateIntervalSql(1800000, 3600000, "1" + hour, -1));
                    break;
                }
                case 4: {
                    // Turns the 5-minute row into a one-day row with order 200.
                    db.execSQL(IntervalSql.updateIntervalSql(300000, 86400000, "1" + day, 200));
                    break;
                }
                case 5: {
                    db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT", "trades", TradeSql.t_instrument_title));
                    break;
                }
                case 6: {
                    db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s REAL", "instrumentinfos", InstrumentInfoSql.ii_pip_value));
                    break;
                }
                case 8: {
                    db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT", "instrumentinfos", InstrumentInfoSql.ii_up));
                    db.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s TEXT", "instrumentinfos", InstrumentInfoSql.ii_down));
                    break;
                }
                case 11: {
                    db.execSQL(TradeSql.addHistoryColumnSql());
                    break;
                }
                case 12: {
                    // Drops the old creatives table and all its rows before the new schema is
                    // created under the same name.
                    db.execSQL(LegacyCreativeSql.dropTableSql());
                    Log.d("AppDatabase", "Creatives table was deleted");
                    db.execSQL(CreativeSql.createTableSql());
                    db.execSQL(CreativeBlankSql.createTableSql());
                    break;
                }
                case 13: {
                    // Needs the creatives table that step 12 created.
                    db.execSQL(CreativeSql.addFavoriteColumnSql());
                    break;
                }
                case 14: {
                    // These cache tables are created by classes in app.creative.cache; only their
                    // create statements run here.
                    db.execSQL(CreativeBlankCacheQueries.createTableSql());
                    db.execSQL(CreativeCacheQueries.createTableSql());
                    break;
                }
                case 15: {
                    db.execSQL(FaqCacheTable.INSTANCE.createTableSql());
                    break;
                }
                case 16: {
                    db.execSQL(LevelCacheTable.INSTANCE.createTableSql());
                    db.execSQL(PseudoBotCacheTable.INSTANCE.createTableSql());
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
}
