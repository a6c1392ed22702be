/*
 * Binds a story brokers list model to a title, an action button and five included broker rows.
 * setModel, setHandler and observed changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the model once per pass, shows row n only if broker index n-1 is
 * available, gives it that broker, and then runs each row's own pending bindings. A click on the
 * action button arrives through mCallback at onItemClick, which hands the model's action to the
 * handler. Invalidation, pending checks and the lifecycle owner are passed down to all five rows.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.stories.brokers.BrokerWrapper;
import com.cyvovia.game.stories.brokers.StoryBrokersListModel;
import com.cyvovia.game.stories.info.StoryInfoAction;

import forex.views.stories.handlers.BrokersListFragment.BrokerHandler;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryBrokersListBinding extends StoriesPattern13Binding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 0x1 is the model, 0x2 through 0x20 the five row bindings, 0x40 the handler and
     * 0x80 a full invalidation. The masks tested are 0x81 for model content, 0x80 for one-time
     * setup and 0xc0 for the handler.
     */
    private long mDirtyFlags = -1;

    static {
        // The root at index 0 includes five copies of view_broker_result, which land in slots 3 to
        // 7 of the nine-slot bindings array; titlePlaceholder gets slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"view_broker_result", "view_broker_result", "view_broker_result", "view_broker_result", "view_broker_result"},
                new int[]{3, 4, 5, 6, 7},
                new int[]{LayoutIds.view_broker_result, LayoutIds.view_broker_result, LayoutIds.view_broker_result, LayoutIds.view_broker_result, LayoutIds.view_broker_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titlePlaceholder, 8);
    }

    public StoryBrokersListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StoryBrokersListBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the action button, slots 3 to 7 the five rows, slot 1 the title and slot 8 the
        // title placeholder; slot 0, the root layout, is read below.
        super(bindingComponent, root, 6
                , (Button) bindings[2]
                , (BrokerItemBinding) bindings[3]
                , (BrokerItemBinding) bindings[4]
                , (BrokerItemBinding) bindings[5]
                , (BrokerItemBinding) bindings[6]
                , (BrokerItemBinding) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[8]
        );
        this.action.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener calls back into this binding, and onItemClick reads mHandler and mModel
        // only at click time, so later setModel or setHandler calls need no new listener.
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The list counts as pending if any row still has unapplied changes, even when this
        // binding's own flags are clear.
        if (broker1.hasPendingBindings()) {
            return true;
        }
        if (broker2.hasPendingBindings()) {
            return true;
        }
        if (broker3.hasPendingBindings()) {
            return true;
        }
        if (broker4.hasPendingBindings()) {
            return true;
        }
        if (broker5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 (128) is in all three tested masks, so the next pass redoes setup, content and
            // handler steps; each row is also invalidated so that it rebinds fully.
            mDirtyFlags = 128;
        }
        broker1.invalidateAll();
        broker2.invalidateAll();
        broker3.invalidateAll();
        broker4.invalidateAll();
        broker5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((StoryBrokersListModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((BrokerHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row is a separate binding, so the owner must be handed to every row as well as to
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        broker1.setLifecycleOwner(lifecycleOwner);
        broker2.setLifecycleOwner(lifecycleOwner);
        broker3.setLifecycleOwner(lifecycleOwner);
        broker4.setLifecycleOwner(lifecycleOwner);
        broker5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setModel. Slots 1 to 5 map to the rows in the order
        // two, four, three, one, five, and each row sets its own bit.
        switch (localFieldId) {
            case 0:
                return onModelChanged((StoryBrokersListModel) object, fieldId);
            case 1:
                return onBrokerTwoChanged((BrokerItemBinding) object, fieldId);
            case 2:
                return onBrokerFourChanged((BrokerItemBinding) object, fieldId);
            case 3:
                return onBrokerThreeChanged((BrokerItemBinding) object, fieldId);
            case 4:
                return onBrokerOneChanged((BrokerItemBinding) object, fieldId);
            case 5:
                return onBrokerFiveChanged((BrokerItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(@Nullable StoryBrokersListModel Model, int fieldId) {
        // Only a whole-object change or a change to the observable "value" field marks the model
        // dirty. Other field ids are ignored and return false.
        if (fieldId == app.res.BR._all || fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the row's value field counts; _all and any other id return false. The bit keeps
     * hasPendingBindings true until executeBindings clears mDirtyFlags.
     */
    private boolean onBrokerTwoChanged(@Nullable BrokerItemBinding BrokerTwo, int fieldId) {
        if (fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onBrokerFourChanged(@Nullable BrokerItemBinding BrokerFour, int fieldId) {
        if (fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onBrokerThreeChanged(@Nullable BrokerItemBinding BrokerThree, int fieldId) {
        if (fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * This row sits in slot 4, not slot 1, and sets bit 0x10.
     */
    private boolean onBrokerOneChanged(@Nullable BrokerItemBinding BrokerOne, int fieldId) {
        if (fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onBrokerFiveChanged(@Nullable BrokerItemBinding BrokerFive, int fieldId) {
        if (fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so bits that a setter sets during this
            // pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryBrokersListModel model = mModel;
        BrokerHandler handler = mHandler;
        String modelGetActionTitle = null;
        String modelGetTitle = null;
        String modelGetTitleColor = null;
        boolean modelIsBrokerAvailable4 = false;
        boolean modelGetActionIsEnabled = false;
        boolean modelIsBrokerAvailable0 = false;
        boolean modelIsBrokerAvailable1 = false;
        boolean modelIsBrokerAvailable2 = false;
        boolean modelIsBrokerAvailable3 = false;
        int modelIsBrokerAvailable0ViewVISIBLEViewGONE = 0;
        int modelIsBrokerAvailable1ViewVISIBLEViewGONE = 0;
        int modelIsBrokerAvailable2ViewVISIBLEViewGONE = 0;
        StoryInfoAction modelGetAction = null;
        BrokerWrapper modelBroker1 = null;
        int modelIsBrokerAvailable4ViewVISIBLEViewGONE = 0;
        BrokerWrapper modelBroker2 = null;
        int modelIsBrokerAvailable3ViewVISIBLEViewGONE = 0;
        BrokerWrapper modelBroker3 = null;
        BrokerWrapper modelBroker0 = null;
        BrokerWrapper modelBroker4 = null;


        // Runs on a model change (0x1) or a full invalidation (0x80). With a null model every
        // availability value stays false, so all five rows end up GONE with null brokers, and the
        // action gets a null title and is hidden.
        if ((dirtyFlags & 0x81L) != 0) {


            // The local names do not follow the model indexes: modelBroker1 holds getBroker(2),
            // modelBroker2 holds getBroker(3) and modelBroker3 holds getBroker(1); only
            // modelBroker0 and modelBroker4 match.
            if (model != null) {
                // read model.isBrokerAvailable(4)
                modelIsBrokerAvailable4 = model.isBrokerAvailable(4);
                // read model.getBroker(2)
                modelBroker1 = model.getBroker(2);
                // read model.getBroker(3)
                modelBroker2 = model.getBroker(3);
                // read model.getAction()
                modelGetAction = model.getAction();
                // read model.getBroker(1)
                modelBroker3 = model.getBroker(1);
                // read model.isBrokerAvailable(0)
                modelIsBrokerAvailable0 = model.isBrokerAvailable(0);
                // read model.isBrokerAvailable(1)
                modelIsBrokerAvailable1 = model.isBrokerAvailable(1);
                // read model.isBrokerAvailable(2)
                modelIsBrokerAvailable2 = model.isBrokerAvailable(2);
                // read model.getTitleColor()
                modelGetTitleColor = model.getTitleColor();
                // read model.getTitle()
                modelGetTitle = model.getTitle();
                // read model.isBrokerAvailable(3)
                modelIsBrokerAvailable3 = model.isBrokerAvailable(3);
                // read model.getBroker(0)
                modelBroker0 = model.getBroker(0);
                // read model.getBroker(4)
                modelBroker4 = model.getBroker(4);
            }

            // Each availability result also sets one of a pair of bits in the local dirtyFlags
            // copy only. Index 4 sets 0x200 when available and 0x100 when not; indexes 0 to 3 use
            // the pairs 0x20000/0x10000, 0x8000/0x4000, 0x2000/0x1000 and 0x800/0x400.
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelIsBrokerAvailable4) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelIsBrokerAvailable0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelIsBrokerAvailable1) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelIsBrokerAvailable2) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (modelIsBrokerAvailable3) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read model.isBrokerAvailable(4) ? View.VISIBLE : View.GONE
            modelIsBrokerAvailable4ViewVISIBLEViewGONE = (modelIsBrokerAvailable4) ? View.VISIBLE : View.GONE;
            // read model.isBrokerAvailable(0) ? View.VISIBLE : View.GONE
            modelIsBrokerAvailable0ViewVISIBLEViewGONE = (modelIsBrokerAvailable0) ? View.VISIBLE : View.GONE;
            // read model.isBrokerAvailable(1) ? View.VISIBLE : View.GONE
            modelIsBrokerAvailable1ViewVISIBLEViewGONE = (modelIsBrokerAvailable1) ? View.VISIBLE : View.GONE;
            // read model.isBrokerAvailable(2) ? View.VISIBLE : View.GONE
            modelIsBrokerAvailable2ViewVISIBLEViewGONE = (modelIsBrokerAvailable2) ? View.VISIBLE : View.GONE;
            // read model.isBrokerAvailable(3) ? View.VISIBLE : View.GONE
            modelIsBrokerAvailable3ViewVISIBLEViewGONE = (modelIsBrokerAvailable3) ? View.VISIBLE : View.GONE;

            // A null action leaves the title null and enabled false.
            if (modelGetAction != null) {
                // read model.getAction().getTitle()
                modelGetActionTitle = modelGetAction.getTitle();
                // read model.getAction().isEnabled()
                modelGetActionIsEnabled = modelGetAction.isEnabled();
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // This step runs only on a full invalidation: the click listener and the fixed
            // positions 0 to 4 are set here because neither depends on the model or the handler.
            this.action.setOnClickListener(mCallback);
            this.broker1.setPosition(0);
            this.broker2.setPosition(1);
            this.broker3.setPosition(2);
            this.broker4.setPosition(3);
            broker5.setPosition(4);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The button's text is the action title, and its visibility follows the action's
            // isEnabled value.
            TextViewBindingAdapter.setText(this.action, modelGetActionTitle);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.action, modelGetActionIsEnabled);
            // Row n shows broker index n-1. For example, broker3 is visible only if
            // isBrokerAvailable(2) is true, and it gets getBroker(2) through modelBroker1.
            this.broker1.getRoot().setVisibility(modelIsBrokerAvailable0ViewVISIBLEViewGONE);
            this.broker1.setBroker(modelBroker0);
            this.broker2.getRoot().setVisibility(modelIsBrokerAvailable1ViewVISIBLEViewGONE);
            this.broker2.setBroker(modelBroker3);
            this.broker3.getRoot().setVisibility(modelIsBrokerAvailable2ViewVISIBLEViewGONE);
            this.broker3.setBroker(modelBroker1);
            this.broker4.getRoot().setVisibility(modelIsBrokerAvailable3ViewVISIBLEViewGONE);
            this.broker4.setBroker(modelBroker2);
            broker5.getRoot().setVisibility(modelIsBrokerAvailable4ViewVISIBLEViewGONE);
            broker5.setBroker(modelBroker4);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelGetTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelGetTitleColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // On 0x40 or 0x80 the same handler goes to every row, so a setHandler call updates the
            // rows without reading the model again.
            this.broker1.setHandler(handler);
            this.broker2.setHandler(handler);
            this.broker3.setHandler(handler);
            this.broker4.setHandler(handler);
            broker5.setHandler(handler);
        }
        // These calls run on every pass, whatever the flags, so each row applies the values pushed
        // above and its own pending changes in this same pass.
        executeBindingsOn(broker1);
        executeBindingsOn(broker2);
        executeBindingsOn(broker3);
        executeBindingsOn(broker4);
        executeBindingsOn(broker5);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // The position and the view are ignored; the click only forwards the current model's
        // action. Nothing happens if the handler or the model is null.
        BrokerHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        StoryBrokersListModel model = mModel;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull && model != null) {
            handler.dispatchInfoAction(model.getAction());
        }
    }

    @Override
    public void setModel(@Nullable StoryBrokersListModel Model) {
        // Observes the model in slot 0 so that its _all or value changes reach onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BrokerHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x40 is only in mask 0xc0, so a new handler re-runs the setHandler calls on the
            // rows and nothing else; the handler itself is not observed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
}
