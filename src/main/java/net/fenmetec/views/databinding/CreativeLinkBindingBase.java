/*
 * Abstract ViewDataBinding base that holds a CreativeLink and a visible-item flag for subclasses
 * and requires them to implement setters for both.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class CreativeLinkBindingBase extends ViewDataBinding {

    protected CreativeLink link;
    protected boolean visibleItem;

    protected CreativeLinkBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLink(CreativeLink link);
    public abstract void setIsVisibleItem(boolean isVisibleItem);
}
