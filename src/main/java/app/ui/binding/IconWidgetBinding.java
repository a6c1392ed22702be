/*
 * Binds a chat widget card to two variables: a config model, used here only by the click action,
 * and a data object that supplies title text, subtitle text and an unread counter. The config and
 * the data object's three observable fields are watched through slots 0 to 3; the fields are
 * registered during executeBindings. Each change sets one dirty bit that selects which views to
 * refresh. executeBindings derives the visibility of the content layout and subtitle view from
 * whether the subtitle is null or empty, and shows the counter and icon only for a non-zero count.
 * A header click calls trackShown on the current config.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

public class IconWidgetBinding extends WidgetBinding3 implements forex.purple.click.BindingClickListener.ClickHandler {

    /**
     * There are no includes; only the icon view is looked up by id, landing in slot 7 of the
     * 8-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public IconWidgetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IconWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.changeView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new forex.purple.click.BindingClickListener(this, 1);
        // The all-ones field initializer has already run, so this leaves just the full-refresh bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every data mask (0x32, 0x34 and 0x38) and is the only bit that
                // attaches the header click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves everything unchanged and returns false.
        if (BR.widgetModel == variableId) {
            setWidgetConfig((forex.base.viewmodels.widget.ChatWidgetModel) variable);
        }
        else if (BR.widgetData == variableId) {
            setWidgetState((forex.base.viewmodels.widget.ChatWidgetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidgetConfig(@Nullable forex.base.viewmodels.widget.ChatWidgetModel WidgetViewModel) {
        // With slot 0 registered, a whole change announced by the config sets 0x1. No mask in
        // executeBindings includes that bit, because the config is read only at click time.
        updateRegistration(0, WidgetViewModel);
        this.mWidgetConfig = WidgetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.widgetModel);
        super.requestRebind();
    }
    @Override
    public void setWidgetState(@Nullable forex.base.viewmodels.widget.ChatWidgetData WidgetData) {
        // Bit 0x10 is in every data mask, so a new data object makes the next pass re-read and
        // re-register its title, counter and subtitle fields.
        this.mWidgetState = WidgetData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.widgetData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot indexes. A title change sets 0x2 (mask 0x32), a counter change
        // 0x4 (mask 0x34) and a subtitle change 0x8 (mask 0x38).
        switch (localFieldId) {
        case 0 :
            return onChangeWidgetViewModel((forex.base.viewmodels.widget.ChatWidgetModel) object, fieldId);
        case 1 :
            return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeCounter((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWidgetViewModel(forex.base.viewmodels.widget.ChatWidgetModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounter(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        forex.base.viewmodels.widget.ChatWidgetData chatWidgetData = this.mWidgetState;
        java.lang.String subtitleTextValue = null;
        int countInteger;
        boolean countIntegerNotZero;
        boolean subtitleMissing;
        boolean subtitlePresent;
        java.lang.String titleTextValue;

        // Mask 0x3e covers a full refresh, the data object and all three fields; if none of them
        // is dirty, every derived value falls back to null, zero or false.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> titleTextField = null;
                    if (chatWidgetData != null) {
                        // read chatWidgetData.title
                        titleTextField = chatWidgetData.getTitle();
                    }
                    // Registering the current title field, or null, moves slot 1's observer to
                    // this data object's field, so later edits call onChangeTitleText.
                    updateRegistration(1, titleTextField);


                    if (titleTextField != null) {
                        // read chatWidgetData.title.get()
                        titleTextValue = titleTextField.get();
                    }
                    else {
                        titleTextValue = null;
                    }
            }
            else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableInt counterValue = null;
                    if (chatWidgetData != null) {
                        // read counter
                        counterValue = chatWidgetData.getUnreadMessages();
                    }
                    updateRegistration(2, counterValue);


                    // A missing counter field counts as 0, which hides both the value and the
                    // icon.
                    if (counterValue != null) {
                        // read counter.get()
                        countInteger = counterValue.get();
                    }
                    else {
                        countInteger = 0;
                    }


                    // read counter.get() != 0
                    countIntegerNotZero = (countInteger) != (0);
            }
            else {
                countInteger = 0;
                countIntegerNotZero = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> subtitleTextField = null;
                    if (chatWidgetData != null) {
                        // read chatWidgetData.subtitle
                        subtitleTextField = chatWidgetData.getSubtitle();
                    }
                    updateRegistration(3, subtitleTextField);


                    if (subtitleTextField != null) {
                        // read chatWidgetData.subtitle.get()
                        subtitleTextValue = subtitleTextField.get();
                    }


                    subtitleMissing = (subtitleTextValue) == (null);
                    subtitlePresent = (subtitleTextValue) != (null);
                // These bits go into the local copy only, never into mDirtyFlags, and choose
                // branches for this pass. A null subtitle sets 0x80 and 0x100; a non-null one sets
                // 0x40 and 0x200.
                if((dirtyFlags & 0x38L) != 0) {
                    if(subtitleMissing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(subtitlePresent) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                subtitleTextValue = null;
                subtitlePresent = false;
                subtitleMissing = false;
            }
        }
        else {
            subtitleTextValue = null;
            titleTextValue = null;
            subtitlePresent = false;
            countInteger = 0;
            countIntegerNotZero = false;
            subtitleMissing = false;
        }
        boolean subtitleEmpty;
        boolean subtitleNotEmpty;
        // Mask 0x240 is set only for a non-null subtitle, so isEmpty is never called on null.
        if ((dirtyFlags & 0x240L) != 0) {
            if (subtitleTextValue != null) {
                subtitleEmpty = subtitleTextValue.isEmpty();
            }
            else {
                subtitleEmpty = false;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                subtitleNotEmpty = !subtitleEmpty;
            }
            else {
                subtitleNotEmpty = false;
            }
        }
        else {
            subtitleEmpty = false;
            subtitleNotEmpty = false;
        }
        // Example: subtitle "Hi" sets 0x40 and 0x200, and isEmpty is false, so the subtitle view
        // is hidden and the content layout shown. A null subtitle skips the 0x240 block and gives
        // the reverse. An empty subtitle gives the same visibility as null.
        boolean titleLabelVisible;
        boolean contentLayoutVisible;
        if ((dirtyFlags & 0x38L) != 0) {
            // the title label shows when there is no subtitle, the content layout when there is one
            titleLabelVisible = (subtitleMissing) ? (true) : (subtitleEmpty);
            contentLayoutVisible = (subtitlePresent) ? (subtitleNotEmpty) : (false);
        }
        else {
            contentLayoutVisible = false;
            titleLabelVisible = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Subtitle text and both visibilities are refreshed together under the subtitle mask,
            // so they always come from the same read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitleTextValue);
            forex.binding.ViewBindingAdapters.setVisible(this.contentLayout, contentLayoutVisible);
            forex.binding.ViewBindingAdapters.setVisible(this.subtitleView, titleLabelVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The single callback made in the constructor is attached on each full refresh only.
            this.headerLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: a count of 3 shows both valueView and iconView and passes 3 to the text and
            // background setters. A count of 0 hides both but still passes 0.
            forex.binding.ViewBindingAdapters.setVisible(this.valueView, countIntegerNotZero);
            app.binding.TextBindings.setPlainIntText(this.valueView, countInteger);
            forex.binding.ViewBindingAdapters.setVisible(this.iconView, countIntegerNotZero);
            app.binding.TextBindings.setNotificationBackground(this.iconView, countInteger);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The title text goes to both changeView and subtitleView. subtitleView's visibility
            // is set separately by the subtitle branch above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, titleTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, titleTextValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // widgetModel
        forex.base.viewmodels.widget.ChatWidgetModel widgetModel = this.mWidgetConfig;
        // widgetModel != null
        boolean widgetModelJavaLangObjectNull = false;


        // widgetModel != null
        widgetModelJavaLangObjectNull = (widgetModel) != (null);
        // The config is read when the click happens, so a click before setWidgetConfig, or after
        // it was set to null, does nothing.
        if (widgetModelJavaLangObjectNull) {




            widgetModel.trackShown();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
