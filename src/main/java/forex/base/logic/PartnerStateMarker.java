package forex.base.logic;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.TradeInfo;
import com.toolkit.screen.ScreenChange;

/**
 * The game events a receiver can react to; BaseReceiver routes each broadcast to one of them.
 */
public interface PartnerStateMarker {
    void onNewGameStarted();

    void onTradeOpened(TradeInfo data);

    void onBalanceChanged(double balance);

    void onTradeClosed(TradeInfo data);

    void onResultShowed(TradeInfo data);

    void onResultClosed(TradeInfo data);

    void onAwardReceived(AwardBase data);

    void onScreenChanged(ScreenChange screenInfo);

    void onScreenClosed(ScreenChange screenInfo);
}
