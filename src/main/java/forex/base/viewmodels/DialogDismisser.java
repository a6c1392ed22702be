/*
 * Timed model whose start callback closes the wrapped dialog, catching and printing any exception
 * that dismiss throws; show does nothing.
 */
package forex.base.viewmodels;

import android.app.Dialog;

public class DialogDismisser extends TimedModel {

    private Dialog dialog;

    public DialogDismisser(Dialog dialog) {
        this.dialog = dialog;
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
    }
}
