/*
 * Fills a story card about an exchange from one observable model: title, description, tag,
 * background, and title and value texts for capital, company count, currency, establishment date
 * and stock indices. setModel registers the model in slot 0. setModel, invalidateAll or a
 * whole-object change (BR._all) on the model sets a dirty bit, and executeBindings snapshots and
 * clears the bits. Under the single mask 0x3 it then rereads every model property and rewrites
 * every bound view in one pass, with no partial refresh. Barriers, guidelines, spaces and other
 * layout-only views are found by resource id and passed to the superclass without being bound.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoryExchangeBinding extends StoriesPattern25Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen layout-only views are located by resource id into slots 20–34; slots 0–19 hold the
     * root and the tagged views that receive bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds2.headerPlaceholder, 20);
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 21);
        sViewsWithIds.put(ResourceIds2.contentBarrier, 22);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 23);
        sViewsWithIds.put(ResourceIds2.contentBackground, 24);
        sViewsWithIds.put(ResourceIds2.barrierCurrencyHeight, 25);
        sViewsWithIds.put(ResourceIds2.barrierDateHeight, 26);
        sViewsWithIds.put(ResourceIds2.contentTopSpace, 27);
        sViewsWithIds.put(ResourceIds2.centerGuideline, 28);
        sViewsWithIds.put(ResourceIds2.barrierIndices, 29);
        sViewsWithIds.put(ResourceIds2.barrierCapital, 30);
        sViewsWithIds.put(ResourceIds2.barrierCurrency, 31);
        sViewsWithIds.put(ResourceIds2.barrierDate, 32);
        sViewsWithIds.put(ResourceIds2.infoGuideline, 33);
        sViewsWithIds.put(ResourceIds2.divider, 34);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoryExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 = 20 tagged slots plus the 15 id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private StoryExchangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed model in slot 0; the arguments follow the superclass
        // constructor's parameter order, which is why the slot numbers appear out of sequence.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.Space) bindings[21]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[34]
            , (android.widget.Space) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[23]
            );
        // Clears the binding tags of the tagged views; the id-mapped views are not touched.
        this.background.setTag(null);
        this.capital.setTag(null);
        this.capitalDate.setTag(null);
        this.capitalTitle.setTag(null);
        this.companyCount.setTag(null);
        this.companyCountTitle.setTag(null);
        this.currency.setTag(null);
        this.currencyPlaceholder.setTag(null);
        this.currencyTitle.setTag(null);
        this.currencyTitlePlaceholder.setTag(null);
        this.date.setTag(null);
        this.datePlaceholder.setTag(null);
        this.dateTitle.setTag(null);
        this.dateTitlePlaceholder.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockIndices.setTag(null);
        this.stockIndicesTitle.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first full invalidation makes the initial pass write null texts and false tag
        // visibility even when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2 is the full-refresh bit, and like the model bit
                // 0x1 it falls inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted and others return false; a value of another type throws
        // ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((com.cyvovia.game.stories.exchange.StoryExchangeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyvovia.game.stories.exchange.StoryExchangeModel Model) {
        // Moves the slot-0 listener from the old model to the new one, so later whole-object
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its model variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false.
                return onChangeModel((com.cyvovia.game.stories.exchange.StoryExchangeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cyvovia.game.stories.exchange.StoryExchangeModel Model, int fieldId) {
        // Only a whole-object notification marks the binding dirty; any single property id returns
        // false and sets no bit, so that property's view stays stale until the next setModel,
        // invalidateAll or _all change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelStockIndicesTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCurrencyTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitleColor = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCurrency = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelStockIndices = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCapitalDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelRawBackground = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelEstablishmentDateTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCapitalTitle = null;
        com.cyvovia.game.stories.exchange.StoryExchangeModel model = mModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelDescription = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCompanyCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelCompanyCountTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTitle = null;
        java.lang.String modelCapital = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTagIsVisible = false;
        com.cyvovia.game.stories.StoryTag modelTag = null;
        java.lang.String modelEstablishmentDate = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTagText = null;

        // Either bit triggers the full reread; with a null model every string stays null and tag
        // visibility stays false, and those values are still written below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is read in one pass because a single mask guards every view.
                if (model != null) {
                    // read model.stockIndicesTitle
                    androidxDatabindingViewDataBindingSafeUnboxModelStockIndicesTitle = model.getStockIndicesTitle();
                    // read model.currencyTitle
                    androidxDatabindingViewDataBindingSafeUnboxModelCurrencyTitle = model.getCurrencyTitle();
                    // read model.titleColor
                    androidxDatabindingViewDataBindingSafeUnboxModelTitleColor = model.getTitleColor();
                    // read model.currency
                    androidxDatabindingViewDataBindingSafeUnboxModelCurrency = model.getCurrency();
                    // read model.stockIndices
                    androidxDatabindingViewDataBindingSafeUnboxModelStockIndices = model.getStockIndices();
                    // read model.capitalDate
                    androidxDatabindingViewDataBindingSafeUnboxModelCapitalDate = model.getCapitalDate();
                    // read model.rawBackground
                    androidxDatabindingViewDataBindingSafeUnboxModelRawBackground = model.getRawBackground();
                    // read model.establishmentDateTitle
                    androidxDatabindingViewDataBindingSafeUnboxModelEstablishmentDateTitle = model.getEstablishmentDateTitle();
                    // read model.capitalTitle
                    androidxDatabindingViewDataBindingSafeUnboxModelCapitalTitle = model.getCapitalTitle();
                    // read model.tag
                    modelTag = model.getTag();
                    // read model.description
                    androidxDatabindingViewDataBindingSafeUnboxModelDescription = model.getDescription();
                    // read model.companyCount
                    androidxDatabindingViewDataBindingSafeUnboxModelCompanyCount = model.getCompanyCount();
                    // read model.backgroundColor
                    androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor = model.getBackgroundColor();
                    // read model.companyCountTitle
                    androidxDatabindingViewDataBindingSafeUnboxModelCompanyCountTitle = model.getCompanyCountTitle();
                    // read model.title
                    androidxDatabindingViewDataBindingSafeUnboxModelTitle = model.getTitle();
                    // read model.capital
                    modelCapital = model.getCapital();
                    // read model.establishmentDate
                    modelEstablishmentDate = model.getEstablishmentDate();
                }


                // A null tag gives false visibility and null text. The tag is read here but not
                // observed, so a change inside it shows only after the model triggers a rebind.
                if (modelTag != null) {
                    // read model.tag.isVisible
                    androidxDatabindingViewDataBindingSafeUnboxModelTagIsVisible = modelTag.isVisible();
                    // read model.tag.text
                    androidxDatabindingViewDataBindingSafeUnboxModelTagText = modelTag.getText();
                }
        }
        // Same mask as the read block, so views are written only on passes where the values were
        // actually read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The background takes the raw background and the background colour strings together.
            LinkCardBinder.setBackground(this.background, androidxDatabindingViewDataBindingSafeUnboxModelRawBackground, androidxDatabindingViewDataBindingSafeUnboxModelBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capital, modelCapital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capitalDate, androidxDatabindingViewDataBindingSafeUnboxModelCapitalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.capitalTitle, androidxDatabindingViewDataBindingSafeUnboxModelCapitalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCount, androidxDatabindingViewDataBindingSafeUnboxModelCompanyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCountTitle, androidxDatabindingViewDataBindingSafeUnboxModelCompanyCountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, androidxDatabindingViewDataBindingSafeUnboxModelCurrency);
            // Each placeholder view gets the same text as its visible counterpart: currency,
            // currency title, date and date title are each written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyPlaceholder, androidxDatabindingViewDataBindingSafeUnboxModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyTitle, androidxDatabindingViewDataBindingSafeUnboxModelCurrencyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyTitlePlaceholder, androidxDatabindingViewDataBindingSafeUnboxModelCurrencyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelEstablishmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePlaceholder, modelEstablishmentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTitle, androidxDatabindingViewDataBindingSafeUnboxModelEstablishmentDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTitlePlaceholder, androidxDatabindingViewDataBindingSafeUnboxModelEstablishmentDateTitle);
            // Description and title go through the HTML text adapter; the other texts are set as
            // plain text through TextViewBindingAdapter.
            BindingAdapters.setHtmlText(this.description, androidxDatabindingViewDataBindingSafeUnboxModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockIndices, androidxDatabindingViewDataBindingSafeUnboxModelStockIndices);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockIndicesTitle, androidxDatabindingViewDataBindingSafeUnboxModelStockIndicesTitle);
            // The tag text is written even when the tag is not visible; its visibility comes
            // straight from the tag's isVisible flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, androidxDatabindingViewDataBindingSafeUnboxModelTagText);
            ViewBindingAdapters.setViewVisibility(this.tag, androidxDatabindingViewDataBindingSafeUnboxModelTagIsVisible);
            BindingAdapters.setHtmlText(this.title, androidxDatabindingViewDataBindingSafeUnboxModelTitle);
            // The title colour is a string read from the model and is applied by the same colour
            // adapter the link cards use.
            ViewBindingAdapters.bindTextColor(this.title, androidxDatabindingViewDataBindingSafeUnboxModelTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
