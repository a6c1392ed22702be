/*
 * Binds a broker card layout to a Broker plus labels, tags, currency, rank and a click listener,
 * and tracks what changed in one long bit mask. Each setter stores its value, sets its own bit and
 * requests a rebind, while observable Broker fields reach onFieldChange, which sets finer bits.
 * executeBindings takes and clears the mask under the lock, reads only the broker getters whose
 * bits are set, then pushes the values into the views, so one pass covers every change since the
 * last. Bit 0x2000 stands for a full refresh and is in every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.AssistantViewsKt;
import app.binding.GeneralBindings;
import app.res.BR;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.Broker;

import forex.base.view.LogoTextView;
import forex.base.view.broker.TrustIndicator;
import forex.base.view.broker.list.BrokerClickListener;
import forex.binding.GlideImageBinder;
import forex.binding.ViewBindingAdapters;

import java.util.List;

public class BrokerItemBinding4 extends BrokerCardBinding implements
        BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to binding slots 9 to 15, for views that are looked up by id; slots 0 to 8 are
     * filled by mapBindings from the layout's binding tags.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.areaLeft , 9);
        viewIds.put(ViewIds.areaRight , 10);
        viewIds.put(ViewIds.disclaimer , 11);
        viewIds.put(ViewIds.trustLabel , 12);
        viewIds.put(ViewIds.trustValuePlaceholder , 13);
        viewIds.put(ViewIds.depositLabel , 14);
        viewIds.put(ViewIds.guidelineArea , 15);
    }

    private final View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 broker, 0x2 rank, 0x4 labels, 0x8 tags, 0x10 click listener, 0x20 currency, 0x40
     * to 0x1000 single Broker fields (icon, iconResId, titleResId, titleImage, name, trust,
     * deposit), 0x2000 full refresh. The constructor's invalidateAll replaces the initial -1 with
     * 0x2000.
     */
    private long dirtyFlags = -1;

    public BrokerItemBinding4(DataBindingComponent binders, View root) {
        // mapBindings fills a 16-slot array with the root at slot 0, and the private constructor
        // casts each slot to its view type, so the slot numbers here, in viewIds and in the casts
        // must agree.
        this(binders , root , ViewDataBinding.mapBindings(binders , root , 16 , includedLayouts , viewIds));
    }

    private BrokerItemBinding4(DataBindingComponent binding, View root, Object[] items) {

        // The 1 is the count of observed fields: only slot 0, the Broker, is registered.
        super(
                binding ,
                root ,
                1 ,
                (View) items[9] ,
                (View) items[10] ,
                (TextView) items[5] ,
                (TextView) items[14] ,
                (TextView) items[11] ,
                (Group) items[6] ,
                (Group) items[7] ,
                (Group) items[8] ,
                (Guideline) items[15] ,
                (ImageView) items[1] ,
                (LogoTextView) items[2] ,
                (TrustIndicator) items[3] ,
                (TextView) items[12] ,
                (TextView) items[4] ,
                (TextView) items[13]
        );

        this.nameView.setTag(null);
        this.detailsGroup.setTag(null);
        this.extraGroup.setTag(null);
        this.emptyGroup.setTag(null);
        this.logoView.setTag(null);
        this.logoText.setTag(null);
        this.rootLayout = (ConstraintLayout) items[0];
        this.rootLayout.setTag(null);
        this.trustIndicator.setTag(null);
        this.ratingView.setTag(null);
        this.setRootTag(root);
        // One listener is created here and is attached to the root only on a full refresh; onClick
        // does not look at the id it receives.
        this.clickListener = new BindingClickListener(this , 1);
        this.invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Broker registered by setBroker; any other slot is reported as unhandled.
        switch (localFieldId){
            case 0 : return this.onBrokerChanged((Broker) object , fieldId);
        }

        return false;

    }

    /**
     * Bit 0x2 is never tested in executeBindings; the rank matters only when onClick reads it.
     */
    @Override
    public void setRank(Integer rank) {
        this.rank = rank;
        synchronized (this){
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(BR.rank);
        super.requestRebind();

    }

    @Override
    public void setCurrency(String currencyName) {

        this.currency = currencyName;
        synchronized (this){
            this.dirtyFlags |= 0x20;
        }

        this.notifyPropertyChanged(BR.currency);
        super.requestRebind();

    }

    @Override
    public void setLabels(List<String> list) {

        this.labels = list;
        synchronized (this){
            this.dirtyFlags |= 0x4;
        }

        this.notifyPropertyChanged(BR.labels);
        super.requestRebind();

    }

    @Override
    public void setTags(String[] textTags) {

        this.tags = textTags;
        synchronized (this){
            this.dirtyFlags |= 0x8;
        }

        this.notifyPropertyChanged(BR.tags);
        super.requestRebind();

    }

    /**
     * Bit 0x10 is never tested in executeBindings; the listener is read only in onClick.
     */
    @Override
    public void setBrokerItem(BrokerClickListener listener) {

        this.brokerItem = listener;
        synchronized (this){
            this.dirtyFlags |= 0x10;
        }

        this.notifyPropertyChanged(BR.brokerItem);
        this.requestRebind();

    }

    @Override
    public void setBroker(Broker broker) {

        // Registering first makes the new Broker's observable fields report to onFieldChange;
        // updateRegistration also drops the observer on the previous broker, or only removes it
        // when broker is null.
        this.updateRegistration(0 , broker);
        this.broker = broker;

        synchronized (this){
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.broker);
        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long flag;
        List<String> wordsList;
        String[] textTags;
        Broker broker;
        String currencyName;
        String titleId;
        String imageName;
        String areaName;
        double value;
        String imageUrl;
        String imageUrlAnother;
        String stringText;
        boolean titleshow;
        boolean visibilityFlag;

        // Copying and clearing under the lock means a setter running during the bind sets bits for
        // the next pass instead of being lost.
        synchronized (this){
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        wordsList = this.labels;
        textTags = this.tags;
        titleId = null;
        broker = this.broker;
        value = 0.0;
        currencyName = this.currency;
        imageName = null;
        areaName = null;
        imageUrl = null;
        imageUrlAnother = null;
        stringText = null;
        int intValue = 0;
        titleshow = false;

        visibilityFlag = (flag & 0x2004) != 0;

        // 0x3FE1 is the union of every mask that reads the broker, so a change to only rank, tags,
        // labels or the listener skips all getters. With a null broker the defaults stay: null
        // strings, 0.0 trust, deposit 0.
        if((flag & 0x3FE1) != 0){

            if((flag & 0x2701) != 0 && broker != null){
                titleId = broker.getTitleResId();
                imageName = broker.getTitleImage();
                areaName = broker.getName();
            }

            if((flag & 0x2801) != 0 && broker != null){
                value = broker.getTrust();
            }

            if((flag & 0x3021) != 0 && broker != null){
                intValue = broker.getDeposit();
            }

            if((flag & 0x20C1) != 0 && broker != null){
                imageUrl = broker.getIcon();
                imageUrlAnother = broker.getIconResId();
            }

            // hasTitle and the trust percent have no bit of their own, so they refresh only on a
            // new broker, its _all notification or a full refresh. A null broker passes 0 into the
            // percent_value string and hides nothing extra: titleshow stays false.
            if((flag & 0x2001) != 0){
                int percentValue = 0;
                if(broker != null){
                    titleshow = broker.hasTitle();
                    percentValue = broker.getTrustPercent();
                }
                stringText = this.ratingView.getResources().getString(StringResources.percent_value , percentValue);
            }
        }

        // The amount is redrawn when the broker, its deposit or the currency changes, because it
        // is shown with the currency name.
        if( (flag & 0x3021) != 0 ){
            GeneralBindings.setCurrencyAmount(this.nameView, intValue, currencyName);
        }

        // Tag entries 0, 1 and 4 go to the three groups; getFromArray returns null for a null
        // array or an index past its end, so a short array clears a group's tag instead of
        // throwing.
        if( (flag & 0x2008) != 0 ){
            this.detailsGroup.setTag(ViewDataBinding.getFromArray(textTags, 0));
            this.extraGroup.setTag(ViewDataBinding.getFromArray(textTags, 1));
            this.emptyGroup.setTag(ViewDataBinding.getFromArray(textTags, 4));
        }

        if( (flag & 0x20C1) != 0 ){
            GlideImageBinder.loadImageWithPlaceholder(this.logoView , imageUrlAnother , imageUrl , ViewDataBinding.getDrawableFromResource(this.logoView , DrawableIds.ph_broker_icon));
        }

        if( (flag & 0x2001) != 0 ){
            ViewBindingAdapters.setViewVisibility(this.logoText , titleshow);
            TextViewBindingAdapter.setText(this.ratingView, stringText);
        }

        if( (flag & 0x2701) != 0  ){
            AssistantViewsKt.setLogoText(this.logoText , titleId , imageName , areaName);
        }

        // Only on a full refresh, so the listener is attached once after each invalidateAll.
        if( (flag & 0x2000) != 0 ){
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if( visibilityFlag ){
            GeneralBindings.showTaggedViews(this.rootLayout , wordsList);
        }

        // A trust change (0x800) reaches this step through mask 0x2801 without touching the other
        // broker views.
        if( (flag & 0x2801) != 0 ){
            this.trustIndicator.setPercent(value);
        }

    }

    @Override
    public boolean hasPendingBindings() {

        // Any dirty bit, including the rank and listener bits that executeBindings ignores, counts
        // as pending until the next bind clears the mask.
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this){
            // Assigning drops pending bits, but 0x2000 makes every branch run, so nothing is
            // skipped.
            this.dirtyFlags = 0x2000;
        }

        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        // Ids this layout does not declare return false; a value of the wrong type for a known id
        // fails with ClassCastException.
        boolean flag = true;

        if(BR.rank == variableId){
            this.setRank((Integer) value);
        } else if(BR.labels == variableId){
            this.setLabels((List<String>) value);
        } else if(BR.tags == variableId){
            this.setTags((String[]) value);
        } else if(BR.brokerItem == variableId){
            this.setBrokerItem((BrokerClickListener) value);
        } else if(BR.broker == variableId){
            this.setBroker((Broker) value);
        } else if(BR.currency == variableId){
            this.setCurrency((String) value);
        } else {
            flag = false;
        }

        return flag;

    }

    private boolean onBrokerChanged(final Broker index , int fieldArrId) {

        // _all marks the whole broker changed with bit 0x1, like setBroker, while each named field
        // sets only its own bit; unknown field ids return false and leave the mask unchanged.
        if(fieldArrId == BR._all){

            synchronized (this){
                this.dirtyFlags |= 1;
            }

            return true;

        } else if(fieldArrId == BR.icon){

            synchronized (this){
                this.dirtyFlags |= 64;
            }

            return true;

        } else if(fieldArrId == BR.iconResId){

            synchronized (this){
                this.dirtyFlags |= 128;
            }

            return true;

        } else if(fieldArrId == BR.titleResId){

            synchronized (this){
                this.dirtyFlags |= 256;
            }

            return true;

        } else if(fieldArrId == BR.titleImage){

            synchronized (this){
                this.dirtyFlags |= 512;
            }

            return true;

        } else if(fieldArrId == BR.name){

            synchronized (this){
                this.dirtyFlags |= 1024;
            }

            return true;

        } else if(fieldArrId == BR.trust){

            synchronized (this){
                this.dirtyFlags |= 2048;
            }

            return true;

        } else if(fieldArrId == BR.deposit){

            synchronized (this){
                this.dirtyFlags |= 4096;
            }

            return true;

        }

        return false;

    }

    @Override
    public final void onClick(int id, View v) {

        // Values are read at click time, so the latest rank and broker are passed, and the broker
        // may be null; with no listener the click does nothing.
        Integer intValue = this.rank;
        BrokerClickListener listener = this.brokerItem;
        Broker broker = this.broker;
        boolean flag = listener != null;

        if(flag){
            listener.onBrokerClick(broker , intValue);
        }

    }

}
