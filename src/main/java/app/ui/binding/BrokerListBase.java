/*
 * Abstract binding base for a top-brokers list screen with an app bar, a scrollable body of three
 * broker views, creative links, title, subtitle and footer texts, and two included bindings for
 * the header and a footer button. The constructor receives nineteen views in layout order and
 * keeps twelve of them as public fields; the arrow, scroll view, spacer, toolbar and similar views
 * are dropped. Five protected variables cover the title, page settings, back and action click
 * listeners and the view model, and concrete subclasses supply their setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import forex.base.view.broker.list.TopBrokerList1;
import forex.base.view.broker.list.TopBrokerList2;
import forex.base.view.broker.list.TopBrokerList3;
import forex.base.viewmodels.TopBrokersViewModel;
import forex.views.creatives.CreativeLinkSetView;
import app.settings.StoryListSettings;

public abstract class BrokerListBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final CreativeLinkSetView creativeLinks;
    @NonNull
    public final TextView titleText;
    /**
     * An included binding; the constructor registers it as a child so it is rebound along with
     * this one.
     */
    @NonNull
    public final GuideItemsBindingBase headerBinding;
    @NonNull
    public final TopBrokerList1 broker1;
    @NonNull
    public final TopBrokerList2 broker2;
    @NonNull
    public final TopBrokerList3 broker3;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ItemButtonBinding footerBinding;
    // variables
    protected String title;
    /**
     * Set only through the abstract setters below, which a concrete subclass implements.
     */
    protected StoryListSettings pageState;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener actionClickListener;
    protected TopBrokersViewModel viewModel;

    /**
     * The parameter order differs from the field order, so fields are matched by name: footerText
     * arrives before headerText, and titleText arrives near the end. Of the nineteen parameters,
     * arrow, nestedScrollView6, headerText, imageView14, space3, toolbar and toolbarContainer are
     * not stored.
     */
    protected BrokerListBase(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , ImageView arrow
            , FrameLayout frame
            , ConstraintLayout constraintRoot
            , NestedScrollView nestedScrollView6
            , CreativeLinkSetView creativeLinks
            , TextView footerText
            , TextView headerText
            , GuideItemsBindingBase headerBinding
            , ImageView imageView14
            , TopBrokerList1 broker1
            , TopBrokerList2 broker2
            , TopBrokerList3 broker3
            , Space space3
            , AppCompatTextView subtitle
            , TextView titleText
            , Toolbar toolbar
            , FrameLayout toolbarContainer
            , ItemButtonBinding footerBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frame = frame;
        this.constraintRoot = constraintRoot;
        this.creativeLinks = creativeLinks;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        // Both included bindings, the header here and the footer button below, become children of
        // this binding.
        setContainedBinding(this.headerBinding);
        this.broker1 = broker1;
        this.broker2 = broker2;
        this.broker3 = broker3;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
    }
    /**
     * The title, page state, both listeners and the view model each get an abstract setter.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setPageState(@Nullable StoryListSettings pageState);

    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

    public abstract void setViewModel(@Nullable TopBrokersViewModel viewModel);
}
