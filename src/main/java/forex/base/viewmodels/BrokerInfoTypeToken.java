/*
 * Gson type token for ArrayList<BrokerInfoModel>, used to parse the bundled broker info JSON list.
 */
package forex.base.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.cyvovia.game.stories.brokers.BrokerInfoModel;

import java.util.ArrayList;

class BrokerInfoTypeToken extends TypeToken<ArrayList<BrokerInfoModel>> {
    BrokerInfoTypeToken(TopBrokersViewModel.BrokerCampaignTracker brokerCampaignTracker) {
    }
}
