/*
 * Copyable game progress holding flags for whether the rating prompt was shown and whether the
 * bonus was claimed, plus rating and stats objects. copy builds a new instance from copies of both
 * objects, while copyFrom overwrites this instance in place through the objects' own copyFrom.
 */
package forex.base.models.game;

import com.cyvovia.game.rating.Copyable;
import com.cyvovia.game.rating.RatingProgress;
import com.cyvovia.game.rating.RatingState;

public class GameState implements Copyable<GameState> {
    private boolean ratingShown = false;
    private boolean bonusClaimed = false;

    /**
     * Both objects are created eagerly so copyFrom can copy into them without null checks.
     */
    private RatingState ratingData = new RatingState();
    private RatingProgress statsData = new RatingProgress();

    public GameState() {

    }

    public void setRatingShown(boolean ratingShown) {
        this.ratingShown = ratingShown;
    }

    public void setBonusClaimed(boolean bonusClaimed) {
        this.bonusClaimed = bonusClaimed;
    }

    /**
     * Returns the live object, so changes made by callers alter this state.
     */
    public RatingProgress getStatsData() {
        return statsData;
    }

    public boolean isRatingShown() {
        return ratingShown;
    }

    public boolean isBonusClaimed() {
        return bonusClaimed;
    }

    @Override
    public void copyFrom(GameState other) {
        ratingShown = other.isRatingShown();
        ratingData.copyFrom(other.getRatingData());
        statsData.copyFrom(other.getStatsData());
    }

    public RatingState getRatingData() {
        return ratingData;
    }

    @Override
    public GameState copy() {
        // Copies are taken first so the new state shares no mutable objects with this one.
        RatingState rating = ratingData.copy();
        RatingProgress stats = statsData.copy();
        return new GameState(isRatingShown(), isBonusClaimed(), rating, stats);
    }

    /**
     * Private so that only copy can assemble a state from parts that are already copied.
     */
    private GameState(boolean ratingShown, boolean isBonusClaimed, RatingState rating, RatingProgress stats) {
        this.ratingShown = ratingShown;
        bonusClaimed = isBonusClaimed;
        ratingData = rating;
        statsData = stats;
    }
}
