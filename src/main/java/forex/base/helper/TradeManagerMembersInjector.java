package forex.base.helper;

import com.cyvovia.game.models.Workspace;

import forex.base.util.instrument.InstrumentDataDispatcher;

import dagger.MembersInjector;

/**
 * Field setters used to fill a TradeManager after construction, replacing the values passed to its
 * constructor.
 */
public final class TradeManagerMembersInjector implements MembersInjector<TradeManager> {

  public static void injectGameData(TradeManager instance, Workspace gameData) {
    instance.gameData = gameData;
  }

  public static void injectValueSource(TradeManager instance, InstrumentDataDispatcher valueSource) {
    instance.valueSource = valueSource;
  }
}
