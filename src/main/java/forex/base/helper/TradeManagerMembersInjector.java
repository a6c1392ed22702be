/*
 * Sets TradeManager's protected workspace and value-source fields from outside, replacing what the
 * constructor stored; this works because both classes are in the same package.
 */
package forex.base.helper;

import com.cyvovia.game.models.Workspace;

import forex.base.util.instrument.InstrumentDataDispatcher;


public final class TradeManagerMembersInjector {

  public static void injectGameData(TradeManager instance, Workspace gameData) {
    instance.gameData = gameData;
  }

  public static void injectValueSource(TradeManager instance, InstrumentDataDispatcher valueSource) {
    instance.valueSource = valueSource;
  }
}
