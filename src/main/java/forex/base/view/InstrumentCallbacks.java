/*
 * Callbacks for an instrument view's load, show, hide, refresh and clear steps.
 */
package forex.base.view;

public interface InstrumentCallbacks {

    void onLoad();

    void onShow();

    void onHide();

    void onRefresh();

    void onClear();
}
