/*
 * Binds a quote action layout: a text string is shown in a single text view, and tapping that view
 * calls show() on whichever quote model is set at the moment of the tap. Setters store a value,
 * set a bit in bindingDirtyFlags and request a rebind; executeBindings later takes and clears the
 * bits under the instance lock and touches only the views whose bits are set. The quote is also
 * registered in observable slot 0, so its whole-object change notifications mark it dirty through
 * onFieldChange.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import forex.base.viewmodels.TimedModel;

import forex.purple.R;
import forex.purple.click.BindingClickListener;

public class QuoteActionBinding extends QuoteTextBaseBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Puts the background at slot 2 and the bottom guideline at slot 3 of the array mapBindings
     * fills; slot 0 is the root and slot 1 the text view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.bottomGuideline, 3);
    }
    // views
    private final ConstraintLayout bindingRoot;
    private final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-rebind bit 0x4.
     */
    private long bindingDirtyFlags = -1L;
    public QuoteActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuoteActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the quote.
        super(bindingComponent, root, 1
            , (View) bindings[2], (Guideline) bindings[3], (TextView) bindings[1]);
        this.textView.setTag(null);
        this.bindingRoot = (ConstraintLayout) bindings[0];
        this.bindingRoot.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bindingDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onQuoteChanged((TimedModel) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case BR.quote :
                setQuote((TimedModel) value);
                return true;
            case BR.text :
                setText((java.lang.String) value);
                return true;
        }
        return false;
    }

    @Override
    public  void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            bindingDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public  void setQuote(TimedModel Quote) {
        updateRegistration(0, Quote);
        this.mQuote = Quote;
        synchronized(this) {
            bindingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = bindingDirtyFlags;
            bindingDirtyFlags = 0;
        }
        String text = mText;
        // Mask 0x6 covers the text bit and the full-rebind bit, so the text is reapplied after
        // setText or invalidateAll but not after a quote change alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        // The listener is attached only on a full rebind; it never needs replacing because onClick
        // reads mQuote when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // quote != null
        boolean quoteJavaLangObjectNull = false;
        // quote
        TimedModel quote = mQuote;

        // With no quote set the tap does nothing.
        quoteJavaLangObjectNull = (quote) != (null);
        if (quoteJavaLangObjectNull) {
            quote.show();
        }
    }
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private boolean onQuoteChanged(TimedModel Quote, int fieldId) {
        // Field id 0 means the whole quote object reported a change; any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                bindingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
