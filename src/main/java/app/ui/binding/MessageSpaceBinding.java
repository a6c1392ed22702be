/*
 * Binds a quiz answer's text into a title view. setModel stores the QuizAnswer and sets bit 1;
 * executeBindings reads and clears the mask under the lock and, when bit 1 or the full-refresh bit
 * 2 is set, writes the answer text into the title, or null for a null answer.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.quiz.QuizAnswer;
import app.res.BR;
import app.res.ViewIds;

public class MessageSpaceBinding extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.messageSpace , 2);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public MessageSpaceBinding(DataBindingComponent bindings, View root) {
        // Three slots: the root at 0, the tagged title at 1, and the messageSpace guideline at 2
        // taken from viewIds.
        this(bindings , root , ViewDataBinding.mapBindings(bindings , root , 3 , includedLayouts , viewIds));
    }

    private MessageSpaceBinding(DataBindingComponent binders, View root, Object[] bindings) {

        // Zero observed fields: the QuizAnswer is not registered, so changes inside it show only
        // after another setModel or invalidateAll.
        super(binders , root , 0 , (TextView) bindings[1] , (Guideline) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.title.setTag( null );

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(QuizAnswer model) {

        this.model = model;

        synchronized (this){
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(BR.model);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long flag;
        String stringText;
        QuizAnswer answer;

        synchronized (this){
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        answer = this.model;
        stringText = null;

        // Mask 3 covers both the model bit and the full-refresh bit; after invalidateAll the mask
        // is 2, so the text is rewritten even if the model is unchanged.
        if(((flag & 3) != 0) && (answer != null)){
            stringText = answer.getText();
        }

        if( (flag & 3) != 0 ){
            TextViewBindingAdapter.setText(this.title, stringText);
        }

    }

    @Override
    public boolean hasPendingBindings() {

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
            // Assigning 2 instead of ORing is enough, since bit 2 already rewrites the title.
            this.dirtyFlags = 2;
        }

        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        boolean checkFlag = true;

        if(BR.model == variableId){
            this.setModel((QuizAnswer) value);
        } else {
            checkFlag = false;
        }

        return checkFlag;

    }

    }
