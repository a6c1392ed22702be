/*
 * Turns trades into experience and levels, with tuning values that Gson can override. calculateExp
 * scores one trade by its duration. tradesForLevel and expForLevel give the trade count and
 * experience each level needs.
 */
package app.settings;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.models.TradeInfo;

import java.util.ArrayList;

public class LevelCalculator {

    @SerializedName("firstLevels")
    private ArrayList<Integer> firstLevels = new ArrayList<>();

    @SerializedName("nextLevelFactor")
    private double nextLevelFactor = 1.14;

    @SerializedName("maxLevel")
    private double maxLevel = 50;

    @SerializedName("timeMedian")
    private double timeMedian = 5;

    @SerializedName("winExp")
    private double winExp = 12;

    @SerializedName("loseExp")
    private double loseExp = 8;

    @SerializedName("avgExp")
    private double avgExp = 10;

    public LevelsList extraSettings = new LevelsList();

    /**
     * The default trade counts for levels 1 to 6 are 0, 1, 2, 3, 7 and 10. A JSON firstLevels list
     * replaces them.
     */
    public LevelCalculator() {
        firstLevels.add(0);
        firstLevels.add(1);
        firstLevels.add(2);
        firstLevels.add(3);
        firstLevels.add(7);
        firstLevels.add(10);
    }


    /**
     * The duration is in whole seconds. At up to timeMedian seconds the score is (timeDiff/2)³/3:
     * 5s gives half 2, so 8/3 ≈ 2.67, and 1s gives 0. Longer trades scale winExp for closed trades
     * or loseExp otherwise by (ln(t−5)+10)/16: 6s gives a factor of 0.625, so 7.5 or 5.
     */
    public double calculateExp(TradeInfo trade) {
        long timeDiff = (trade.getEndDate().getTime() - trade.getStartDate().getTime()) / 1000; // seconds

        double exp;
        if(timeDiff <= (long) timeMedian) {
            long half = timeDiff / 2;
            exp = Math.pow(half, 3) / 3;
        }else {
            // (log(timeDiff - 5) + 10) / 16
            double factor = (Math.log(timeDiff - 5) + 10) / 16;
            exp = factor * (trade.isClosed() ? winExp : loseExp);
        }

        return exp;
    }

    /**
     * Level must be 0 or more, because a negative level reaches get with a negative index. Level 5
     * gives 7. Level 8 is two steps past six levels, so 10·1.14² = 12.996, cut to 12.
     */
    public int tradesForLevel(int level) {
        int count = 0;
        if(level == 0)
            count = 0;
        else if(level <= getLevelCount()) {
            count = firstLevels.get(level - 1);
        }
        else {
            // Beyond the predefined levels the count grows geometrically from the last one
            int levelStep = level - getLevelCount();
            count = (int) (firstLevels.get(getLevelCount() - 1) * Math.pow(nextLevelFactor, levelStep));
        }

        Log.d("Level_Settings", "Current level: " + level + ", trades for next: " + count);
        return count;
    }

    public int getLevelCount() {
        return firstLevels.size();
    }

    /**
     * The trade count times avgExp, so level 5 needs 7 · 10 = 70.
     */
    public double expForLevel(int level) {
        return (tradesForLevel(level)) *  avgExp;
    }

    /**
     * Drops any fractional part of maxLevel.
     */
    public int getMaxLevel() {
        return (int)maxLevel;
    }
}
