/*
 * Abstract binding with no exposed views that holds a creative link item and the router that acts
 * on it, for a concrete subclass to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;
import forex.base.util.assistant.CreativeLinkRouter;

public abstract class CreativeLinkBinding2 extends ViewDataBinding {

    protected CreativeLinkItem link;
    protected CreativeLinkRouter assistant;

    protected CreativeLinkBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
