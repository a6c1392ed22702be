package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import com.cyvovia.game.models.AccountModel;
import forex.base.activities.ProfileActivity;
import forex.base.view.PersonListView;
import forex.binding.ViewBindingAdapters;

/**
 * Binds the negative statistics card: visibility, three texts, an included progress-bar layout for
 * the person and a click that forwards to the bound section.
 */
public class ProfileStatisticsNegativeBinding extends ProfileStatisticsBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8; slot 7 holds the included progress-bar layout placed inside
        // the container in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"profile_statistics_progress_bar"}, new int[]{7}, new int[]{LayoutIds.profile_statistics_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is a view found only by id, so it is passed to the base class but receives no
        // bound values here.
        sViewsWithIds.put(ViewIds.profile_statistics_75_100_negative_person_list_view, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView contentImage;
    private final ProgressBarBinding personListBinding;
    private final TextView titleText;
    private final TextView countText;
    private final TextView descriptionText;
    private final RelativeLayout clickableLayout;
    // listeners
    private NegativeClickListener negativeListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ProfileStatisticsNegativeBinding(DataBindingComponent bindingComponent,
                                            View root) {
        // mapBindings fills the nine-slot array by tag, include and id; the private constructor
        // below depends on those slot indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileStatisticsNegativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, field 0, which is the person model registered in setPerson.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (PersonListView) bindings[8]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each bound view has its tag cleared, so only the root tag set below remains on the
        // hierarchy.
        this.rootLayout.setTag(null);
        this.contentImage = (ImageView) bindings[1];
        this.contentImage.setTag(null);
        this.personListBinding = (ProgressBarBinding) bindings[7];
        // Registering the included binding ties its lifecycle and rebinds to this one.
        setContainedBinding(this.personListBinding);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.clickableLayout = (RelativeLayout) bindings[6];
        this.clickableLayout.setTag(null);
        this.headerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the flag with no variable, the one that forces the one-time layout work;
                // every binding block also tests it, so each view is redrawn on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated too, or it would keep stale views after a full
        // refresh.
        personListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked as well, so pending work inside it still counts as
        // pending.
        if (personListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the person, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePerson((AccountModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.total == variableId) {
            // Each cast expects the declared type; a value of another type throws
            // ClassCastException.
            setTotal((Integer) variable);
        }
        else if (BR.person == variableId) {
            setPerson((AccountModel) variable);
        }
        else if (BR.percentage == variableId) {
            setPercentage((Integer) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.onNegativeClick == variableId) {
            setOnNegativeClick((ProfileActivity.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an unknown id, so the caller can tell that this layout lacks the
            // variable.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout observes the same lifecycle.
        personListBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setPerson(AccountModel Person) {
        // Moves the observer from the previous person to this one before storing it, so changes to
        // the old model no longer trigger rebinds.
        updateRegistration(0, Person);
        this.person = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }
    public void setTotal(Integer Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    public void setPercentage(Integer Percentage) {
        this.percentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.percentage);
        super.requestRebind();
    }
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setOnNegativeClick(ProfileActivity.ProfileClickListener OnNegativeClick) {
        this.section = OnNegativeClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onNegativeClick);
        super.requestRebind();
    }

    private boolean onChangePerson(AccountModel personValue, int fieldId) {
        // Only a whole-object change marks the person dirty; changes to single fields leave the
        // views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setter running during binding marks
            // a new pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countValue1 = 0;
        boolean visibleValue = false;
        java.lang.String totalValueString = null;
        java.lang.String percentageValueString = null;
        NegativeClickListener negativeListenerValue = null;
        ProfileActivity.ProfileClickListener OnNegativeClickValue5 = section;
        java.lang.Integer totalValue = total;
        com.cyvovia.game.models.AccountModel personValue0 = person;
        java.lang.Integer percentageValue = percentage;
        java.lang.Integer countValue = count;
        java.lang.Boolean visibleValue1 = visible;
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns null into 0, so a missing total shows "0" and does not throw.
            totalValueString = String.valueOf(ViewDataBinding.safeUnbox(totalValue));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            percentageValueString = String.valueOf(ViewDataBinding.safeUnbox(percentageValue));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            countValue1 = ViewDataBinding.safeUnbox(countValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visibleValue1);
        }
        // 0x60 means the section changed or a full refresh is pending; with no section the layout
        // gets a null click listener.
        if ((dirtyFlags & 0x60L) != 0) {
            // the listener stays null when no section is bound
            if (OnNegativeClickValue5 != null) {
                if (this.negativeListener == null) {
                    // The listener is reused across passes; only the section it forwards to is
                    // replaced.
                    this.negativeListener = new NegativeClickListener();
                }
                negativeListenerValue = this.negativeListener.bindListener(OnNegativeClickValue5);
            }

        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.rootLayout, visibleValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh: it sizes the image from a view with a fixed id, which
            // changes with no variable.
            LayoutSizeBindings.matchHeightTo(this.contentImage, ViewIds.profile_statistics_75_100_negative_content);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.personListBinding.setPerson(personValue0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The title shows the total and the count text shows the percentage; the count value
            // feeds the description template.
            TextViewBindingAdapter.setText(this.titleText, totalValueString);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.countText, percentageValueString);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextBindings.setIntWithCurrencySpan(this.descriptionText, this.descriptionText.getResources().getString(StringResources.profile_statistics_75_100_negative_description_template), countValue1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.clickableLayout.setOnClickListener(((android.view.View.OnClickListener) (negativeListenerValue)));
        }
        // The included layout is bound in the same pass after this one's person is set, so it sees
        // the new value.
        ViewDataBinding.executeBindingsOn(personListBinding);
    }

    public static class NegativeClickListener implements android.view.View.OnClickListener{
        private ProfileActivity.ProfileClickListener listener;

        public NegativeClickListener bindListener(ProfileActivity.ProfileClickListener listener) {
            this.listener = listener;
            // Returns null for a null section, so the layout clears its click listener and does
            // not keep one that would fail.
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Every click goes to onRealAccountClick of the bound section.
            this.listener.onRealAccountClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): total
        flag 2 (0x4L): percentage
        flag 3 (0x8L): count
        flag 4 (0x10L): visible
        flag 5 (0x20L): onNegativeClick
        flag 6 (0x40L): null
    flag mapping end*/
}
