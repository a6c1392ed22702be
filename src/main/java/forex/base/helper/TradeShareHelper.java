/*
 * Shares a trade's profit as plain text through an implicit ACTION_SEND intent. It adds a link
 * from remote config, or a built-in address when there is none, and shows a toast when no app can
 * handle the intent.
 */
package forex.base.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.remoteconfig.ConfigLoader;
import app.res.StringResources;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.settings.Config;

public class TradeShareHelper {

    Context context;

    public TradeShareHelper(Context context) {
        this.context = context;
        this.context.getSharedPreferences("share", Context.MODE_PRIVATE);
    }

    public void shareTrade(TradeInfo trade) {
        Intent sharingIntent = new Intent();

        Config config = ConfigLoader.getConfig(context);

        String money = MoneyFormat.formatPrice(trade.getProfit());
        // A null config or an empty share link falls back to the built-in address.
        String link = (config == null || TextUtils.isEmpty(config.app_share_link)) ? "http://share.example/" : config.app_share_link;

        // The localized template gets the formatted profit first and the app name second.
        String text = String.format(context.getResources().getString(StringResources.history_item_share_text), money, context.getString(StringResources.app_name));

        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringResources.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);

        // NEW_TASK lets startActivity work from a context that is not an Activity;
        // EXCLUDE_FROM_RECENTS keeps the started task out of the recents list.
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        try{
            context.startActivity(sharingIntent);
        }catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(StringResources.operation_cannot_be_executed), Toast.LENGTH_SHORT).show();
        }
    }
}
