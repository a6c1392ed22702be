/*
 * Base for the daily bonus dialog binding: it holds the background layout view plus the bonus
 * listener and text variables that a concrete subclass binds.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.service.DailyBonusService;

public abstract class DailyBonusBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backgroundLayout;
    /**
     * Receives clicks on the dialog's layouts; text feeds the title and message, as bound by the
     * subclass.
     */
    protected DailyBonusService.ViewListener bonus;
    protected String text;

    protected DailyBonusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundContinue
        , RelativeLayout backgroundLayout
        , Guideline guidelineV1
        , Guideline guidelineV2
        , TextView textContinue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
    }
}
