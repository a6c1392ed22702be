/*
 * A story page that puts a handler object into the data binding under "setHandler", so the
 * inflated layout can send info actions and broker choices back out. setBrokerEvent and
 * setPageEvent store callbacks in that holder. Because the binding receives the same holder
 * object, callbacks set either before or after inflation are used when an event is dispatched.
 */
package forex.views.stories.handlers;

import app.callbacks.ResultCallback;

import com.cyvovia.game.stories.brokers.BrokerWrapper;
import com.cyvovia.game.stories.info.StoryInfoAction;

import forex.views.story.PageListenerHost;

import java.util.Map;

public class BrokersListFragment extends PageListenerHost {

    /**
     * Each dispatch method quietly drops the event while its callback is still null.
     */
    public class BrokerHandler {
        private ResultCallback<StoryInfoAction> infoHandler;
        private ResultCallback<BrokerWrapper> brokerHandler;

        public void dispatchInfoAction(final StoryInfoAction action) {
            if (infoHandler != null) {
                infoHandler.apply(action);
            }
        }

        void setInfoHandler(final ResultCallback<StoryInfoAction> infoHandler) {
            this.infoHandler = infoHandler;
        }

        public void dispatchBroker(final BrokerWrapper wrapper) {
            if (brokerHandler != null) {
                brokerHandler.apply(wrapper);
            }
        }

        void setBrokerHandler(final ResultCallback<BrokerWrapper> brokerHandler) {
            this.brokerHandler = brokerHandler;
        }
    };

    /**
     * Created with the fragment, so the binding always receives a non-null holder.
     */
    private BrokerHandler handlerHolder = new BrokerHandler();

    public void setBrokerEvent(final ResultCallback<BrokerWrapper> brokerHandler) {
        handlerHolder.setBrokerHandler(brokerHandler);
    }

    public void setPageEvent(final ResultCallback<StoryInfoAction> infoHandler) {
        handlerHolder.setInfoHandler(infoHandler);
    }

    @Override
    protected void populateBindingMap(final Map<String, Object> bindings) {
        super.populateBindingMap(bindings);
        // The key has to match the binding's setter name: applyBindings calls
        // setHandler(handlerHolder) by reflection, after the super call has added setModel and
        // setState.
        bindings.put("setHandler", handlerHolder);
    }

}
