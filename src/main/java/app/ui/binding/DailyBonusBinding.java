/*
 * Abstract binding for a daily bonus view that exposes its RelativeLayout container and holds a
 * bonus listener and a message for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.service.DailyBonusService;

public abstract class DailyBonusBinding extends ViewDataBinding {

    protected DailyBonusService.ViewListener bonus;

    public final RelativeLayout container;

    protected String message;

    protected DailyBonusBinding (Object binders, View view, int w, View barrier, RelativeLayout content, TextView banner) {

        super(binders, view, w);

        this.container = content;

    }

}
