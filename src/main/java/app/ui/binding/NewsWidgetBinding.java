/*
 * Abstract data-binding base for a news widget layout that exposes three text views as final
 * fields and declares setViewModel for a NewsWidgetModel, which subclasses implement to bind the
 * values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.NewsWidgetModel;

public abstract class NewsWidgetBinding extends ViewDataBinding {

    public final TextView mTitleView;
    public final TextView mSubtitleView;
    public final TextView mValueView;

    protected NewsWidgetModel mViewModel;

    /**
     * The views arrive already located, so each field is assigned once.
     */
    protected NewsWidgetBinding(Object bindingComponent, View root, int localFieldCount, TextView mTitleView, ImageView mIconView, TextView mSubtitleView, TextView mValueView) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mValueView = mValueView;
    }

    public abstract void setViewModel(NewsWidgetModel widgetModel);
}
