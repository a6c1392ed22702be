/*
 * Sets a progress bar to the used share of an account's total as a whole percent; used 25 of 200
 * gives 12. A total of zero or less leaves the bar unchanged.
 */
package app.binding;

import android.widget.ProgressBar;

import com.cyvovia.game.models.AccountModel;

public class ProgressBindings {
    public static void setProgressFromRatio(ProgressBar progressBar, AccountModel accountModel) {
        if (accountModel.getTotalAmount() > 0) {
            progressBar.setProgress((int) (accountModel.getUsedAmount() * 100.0F / accountModel.getTotalAmount().floatValue()));
        }
    }
}
