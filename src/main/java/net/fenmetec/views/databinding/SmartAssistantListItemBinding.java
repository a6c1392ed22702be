/*
 * Binds one smart-assistant list row: a root ConstraintLayout with a Lottie view, an inner
 * container and nine included layouts, each shown or hidden by the type or blankType of the row's
 * CreativeLinkItem. Setters store a variable, set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes only the affected
 * values into the views and included bindings, then runs the included bindings' own pending work.
 * A click on the root goes through an IndexedClickListener to onItemClick, which hands the current
 * link and list to the adapter.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.creatives.CreativeBlankListener;

import java.util.List;

public class SmartAssistantListItemBinding extends StatsBinding implements net.fenmetec.views.clicks.IndexedClickListener.IndexedClickCallback  {

    /**
     * Twelve binding slots in all; slot 0 (the root) includes the nine layouts below, which land
     * in slots 3 to 11 in the same order as the names, so the casts in the private constructor
     * depend on this ordering.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, 
            new String[] {"smart_assistant_partner_item", "smart_assistant_top_brokers", "blank_faq", "smart_assistant_card_item", "smart_assistant_stories_hoba_item", "smart_assistant_stories_hoba_2_item", "blank_background_img", "blank_stories_quotes", "blank_stories_stock_exchange"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {net.fenmetec.views.R.layout.smart_assistant_partner_item,
                net.fenmetec.views.R.layout.smart_assistant_top_brokers, 
                net.fenmetec.views.R.layout.blank_faq,
                net.fenmetec.views.R.layout.smart_assistant_card_item,
                net.fenmetec.views.R.layout.smart_assistant_stories_hoba_item,
                net.fenmetec.views.R.layout.smart_assistant_stories_hoba_2_item,
                net.fenmetec.views.R.layout.blank_background_img,
                net.fenmetec.views.R.layout.blank_stories_quotes,
                net.fenmetec.views.R.layout.blank_stories_stock_exchange});
    }
    /**
     * No views are mapped by id alone, so every slot comes from binding tags or includes.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout container;
     /**
      * Built once in the constructor with id 1 and attached to the root on a full rebind;
      * onItemClick ignores that id.
      */
     private final android.view.View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 link replaced or all its properties changed, 0x2 long-click listener, 0x4 links,
     * 0x8 adapter, 0x10 the item's link property, 0x20 its read property, 0x40 full rebind. It
     * starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x40.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final CreativeLinkBinding6 partnerItem;
    @NonNull
    private final CreativeLinkBindingBase topBrokersItem;
    @NonNull
    private final BaseCreativeLinkItemBinding faqItem;
    @NonNull
    private final CreativeLinkItemBinding4 cardItem;
    @NonNull
    private final CreativeLinkBaseBinding storiesHobaItem;
    @NonNull
    private final CreativeLinkItemBinding5 storiesHoba2Item;
    @NonNull
    private final StoryItemBinding backgroundImageItem;
    @NonNull
    private final net.fenmetec.views.databinding.CreativeLinkBinding8 storiesQuotesItem;
    @NonNull
    private final net.fenmetec.views.databinding.CreativeLinkBinding3 stockExchangeItem;

    public SmartAssistantListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SmartAssistantListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the link item is observed, in registration slot 0; bindings[0]
        // and bindings[1] become the inherited root and lottieView fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        // Clears the binding tags left from inflation; setRootTag then ties the root view to this
        // binding.
        this.root.setTag(null);
        this.lottieView.setTag(null);
        this.partnerItem = (CreativeLinkBinding6) bindings[3];
        // Registering each included binding as contained lets it take part in this binding's
        // rebind scheduling.
        setContainedBinding(this.partnerItem);
        this.topBrokersItem = (CreativeLinkBindingBase) bindings[4];
        setContainedBinding(this.topBrokersItem);
        this.faqItem = (BaseCreativeLinkItemBinding) bindings[5];
        setContainedBinding(this.faqItem);
        this.cardItem = (CreativeLinkItemBinding4) bindings[6];
        setContainedBinding(this.cardItem);
        this.storiesHobaItem = (CreativeLinkBaseBinding) bindings[7];
        setContainedBinding(this.storiesHobaItem);
        this.storiesHoba2Item = (CreativeLinkItemBinding5) bindings[8];
        setContainedBinding(this.storiesHoba2Item);
        this.backgroundImageItem = (StoryItemBinding) bindings[9];
        setContainedBinding(this.backgroundImageItem);
        this.storiesQuotesItem = (net.fenmetec.views.databinding.CreativeLinkBinding8) bindings[10];
        setContainedBinding(this.storiesQuotesItem);
        this.stockExchangeItem = (net.fenmetec.views.databinding.CreativeLinkBinding3) bindings[11];
        setContainedBinding(this.stockExchangeItem);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings, which sees 0x40, has a
        // listener to attach.
        clickCallback = new net.fenmetec.views.clicks.IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set; every mask tested in executeBindings contains 0x40, so
        // this recomputes all values, while each included binding is invalidated on its own below.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        partnerItem.invalidateAll();
        topBrokersItem.invalidateAll();
        faqItem.invalidateAll();
        cardItem.invalidateAll();
        storiesHobaItem.invalidateAll();
        storiesHoba2Item.invalidateAll();
        backgroundImageItem.invalidateAll();
        storiesQuotesItem.invalidateAll();
        stockExchangeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the nine included ones still has work; the first hit
            // returns without checking the rest.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (partnerItem.hasPendingBindings()) {
            return true;
        }
        if (topBrokersItem.hasPendingBindings()) {
            return true;
        }
        if (faqItem.hasPendingBindings()) {
            return true;
        }
        if (cardItem.hasPendingBindings()) {
            return true;
        }
        if (storiesHobaItem.hasPendingBindings()) {
            return true;
        }
        if (storiesHoba2Item.hasPendingBindings()) {
            return true;
        }
        if (backgroundImageItem.hasPendingBindings()) {
            return true;
        }
        if (storiesQuotesItem.hasPendingBindings()) {
            return true;
        }
        if (stockExchangeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare so the caller can tell the variable
        // was not applied; BR.handler is routed to setAdapter.
        boolean variableSet = true;
        if (app.res.BR.longClickListener == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (app.res.BR.links == variableId) {
            setLinks((List<com.cyvovia.game.creative.CreativeLinkItem>) variable);
        }
        else if (app.res.BR.handler == variableId) {
            setAdapter((CreativeBlankListener) variable);
        }
        else if (app.res.BR.link == variableId) {
            setLink((CreativeLinkItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.longClickListener);
        super.requestRebind();
    }

    @Override
    public void setLink(@Nullable CreativeLinkItem link) {
        // Moves observation slot 0 to the new item so its property notifications reach
        // onFieldChange.
        updateRegistration(0, link);
        this.link = link;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.link);
        super.requestRebind();
    }

    @Override
    public void setLinks(@Nullable List<com.cyvovia.game.creative.CreativeLinkItem> links) {
        // Bit 0x4 is part of no mask tested in executeBindings; the list matters only when
        // onItemClick reads it.
        this.links = links;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.links);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CreativeBlankListener adapter) {
        // Likewise 0x8: the adapter is read at click time rather than bound, and the property
        // notified is BR.handler, matching the id used in setVariable.
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        partnerItem.setLifecycleOwner(lifecycleOwner);
        topBrokersItem.setLifecycleOwner(lifecycleOwner);
        faqItem.setLifecycleOwner(lifecycleOwner);
        cardItem.setLifecycleOwner(lifecycleOwner);
        storiesHobaItem.setLifecycleOwner(lifecycleOwner);
        storiesHoba2Item.setLifecycleOwner(lifecycleOwner);
        backgroundImageItem.setLifecycleOwner(lifecycleOwner);
        storiesQuotesItem.setLifecycleOwner(lifecycleOwner);
        stockExchangeItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the link item, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLinkChange((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    private boolean onLinkChange(CreativeLinkItem Link, int fieldId) {
        // _all maps to the same bit as replacing the item (0x1); link and read property changes
        // set 0x10 and 0x20 so executeBindings redoes only the matching block: 0x10 refreshes
        // visibility, lottie, the three type-chosen links and the container, 0x20 only the
        // read-selected state. Any other field returns false and triggers nothing.
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == app.res.BR.link) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == app.res.BR.read) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter running meanwhile sets
        // fresh bits for the next pass instead of having them wiped after use.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String creativeLinkTitle = null;
        android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        boolean creativeLinkBlankType4 = false;
        java.lang.String creativeLinkLinkDescription = null;
        boolean creativeLinkBlankType6 = false;
        java.lang.String creativeLinkLinkTextColor = null;
        boolean creativeLinkBlankType10 = false;
        int creativeLinkLinkBlankType = 0;
        boolean creativeLinkBlankType1 = false;
        boolean creativeLinkBlankType7 = false;
        boolean creativeLinkBlankType2 = false;
        boolean boxBoolInt5 = false;
        boolean boxBoolInt7 = false;
        boolean creativeLinkItemReadItem = false;
        com.cyvovia.game.creative.CreativeLinkItem link = this.link;
        CreativeLink creativeLinkLink = null;
        boolean boxBoolInt6 = false;
        boolean isNull = false;
        int creativeLinkLinkType = 0;


        // 0x51 means full rebind, link replaced, or link.link changed. With link or link.link
        // null, blankType and type stay 0, every visibility flag is false and isNull is true.
        // Example: blankType 4 with type 5 makes backgroundImageItem and partnerItem visible and
        // all others hidden.
        if ((dirtyFlags & 0x51L) != 0) {



                if (link != null) {
                    // read link.link
                    creativeLinkLink = link.getLink();
                }


                // read link.link == null
                isNull = (creativeLinkLink) == (null);


                if (creativeLinkLink != null) {
                    // read link.link.description
                    creativeLinkLinkDescription = creativeLinkLink.getDescription();
                    // read link.link.blankType
                    creativeLinkLinkBlankType = creativeLinkLink.getBlankType();
                    // read link.link.title
                    creativeLinkTitle = creativeLinkLink.getTitle();
                    // read link.link.textColor
                    creativeLinkLinkTextColor = creativeLinkLink.getTextColor();
                    // read link.link.type
                    creativeLinkLinkType = creativeLinkLink.getType();
                }


                // read link.link.blankType == 4
                creativeLinkBlankType4 = (creativeLinkLinkBlankType) == (4);
                // read link.link.blankType == 6
                creativeLinkBlankType6 = (creativeLinkLinkBlankType) == (6);
                // read link.link.blankType == 10
                creativeLinkBlankType10 = (creativeLinkLinkBlankType) == (10);
                // read link.link.blankType == 1
                creativeLinkBlankType1 = (creativeLinkLinkBlankType) == (1);
                // read link.link.blankType == 7
                creativeLinkBlankType7 = (creativeLinkLinkBlankType) == (7);
                // read link.link.blankType == 2
                creativeLinkBlankType2 = (creativeLinkLinkBlankType) == (2);
                // read link.link.type == 5
                boxBoolInt5 = (creativeLinkLinkType) == (5);
                // read link.link.type == 7
                boxBoolInt7 = (creativeLinkLinkType) == (7);
                // read link.link.type == 6
                boxBoolInt6 = (creativeLinkLinkType) == (6);
        }
        // 0x61 means full rebind, link replaced, or read changed; a null link leaves read false.
        if ((dirtyFlags & 0x61L) != 0) {



                if (link != null) {
                    // read link.isRead
                    creativeLinkItemReadItem = link.isRead();
                }
        }
        // Attached only on a full rebind because clickCallback never changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.root.setOnClickListener(clickCallback);
        }
        // 0x42 also includes the full-rebind bit, so a listener set before the first bind, even
        // null, is still applied.
        if ((dirtyFlags & 0x42L) != 0) {
            this.root.setOnLongClickListener(longClickListener);
        }
        // Partner, top-broker and faq layouts take link.link and are chosen by type 5, 7 and 6;
        // the other six are chosen by blankType 10, 1, 2, 4, 6 and 7. The background item gets
        // title, textColor as its subtitle, and description directly.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.lottieView, isNull);
            this.partnerItem.setLink(creativeLinkLink);
            this.partnerItem.setIsVisibleItem(boxBoolInt5);
            this.topBrokersItem.setLink(creativeLinkLink);
            this.topBrokersItem.setIsVisibleItem(boxBoolInt7);
            this.faqItem.setLink(creativeLinkLink);
            this.faqItem.setIsVisibleItem(boxBoolInt6);
            this.cardItem.setIsVisibleItem(creativeLinkBlankType10);
            this.storiesHobaItem.setIsVisibleItem(creativeLinkBlankType1);
            this.storiesHoba2Item.setIsVisibleItem(creativeLinkBlankType2);
            this.backgroundImageItem.setTitle(creativeLinkTitle);
            this.backgroundImageItem.setSubtitle(creativeLinkLinkTextColor);
            this.backgroundImageItem.setDescription(creativeLinkLinkDescription);
            this.backgroundImageItem.setIsVisibleItem(creativeLinkBlankType4);
            this.storiesQuotesItem.setIsVisibleItem(creativeLinkBlankType6);
            this.stockExchangeItem.setIsVisibleItem(creativeLinkBlankType7);
            LinkCardBinder.setContent(this.container, link, creativeLinkLink);
        }
        // These five receive the whole CreativeLinkItem rather than its inner link, so they update
        // only when the item is replaced (0x1) or on a full rebind, not on a link.link change
        // alone.
        if ((dirtyFlags & 0x41L) != 0) {
            this.cardItem.setLink(link);
            this.storiesHobaItem.setLink(link);
            this.storiesHoba2Item.setLink(link);
            this.storiesQuotesItem.setLink(link);
            this.stockExchangeItem.setLink(link);
        }
        // The read state drives only the background image item's selected state.
        if ((dirtyFlags & 0x61L) != 0) {
            this.backgroundImageItem.setSelected(creativeLinkItemReadItem);
        }
        // Runs each included binding's pending work now so the whole row is updated within this
        // pass.
        executeBindingsOn(partnerItem);
        executeBindingsOn(topBrokersItem);
        executeBindingsOn(faqItem);
        executeBindingsOn(cardItem);
        executeBindingsOn(storiesHobaItem);
        executeBindingsOn(storiesHoba2Item);
        executeBindingsOn(backgroundImageItem);
        executeBindingsOn(storiesQuotesItem);
        executeBindingsOn(stockExchangeItem);
    }
    @Override
    public final void onItemClick(int item, android.view.View callBackArg_0) {
        com.cyvovia.game.creative.CreativeLinkItem link = this.link;
        CreativeBlankListener adapter = this.adapter;
        java.util.List<com.cyvovia.game.creative.CreativeLinkItem> links = this.links;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            adapter.onLinkChanged(link, links);
        }
    }
}
