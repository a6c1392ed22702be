/*
 * Adapts a dialog to TimedModel. show() runs the confirm listener and then dismisses the dialog
 * through onStart2, which prints any exception from dismiss and swallows it.
 */
package forex.base.viewmodels;

import android.app.Dialog;

public class DialogController extends TimedModel {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private Dialog dialog;
    private OnConfirmListener listener;

    public DialogController(Dialog dialog, OnConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onStart2() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        listener.onConfirm();
        onStart2();
    }

}
