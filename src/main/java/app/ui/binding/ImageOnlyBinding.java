/*
 * Binds a layout that has a single image view and no variables: it maps the root and the image,
 * and each bind only clears the dirty mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageOnlyBinding extends ImageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.imageView, 1);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ImageOnlyBinding(DataBindingComponent bindings, View root) {
        // Two slots: the root at 0 and the view with id imageView at 1, placed there through
        // viewIds.
        this(bindings , root , ViewDataBinding.mapBindings(bindings , root , 2 , includedLayouts , viewIds));
    }

    private ImageOnlyBinding(DataBindingComponent binding, View root, Object[] data) {

        // No observed fields are registered, so onFieldChange has nothing to handle and returns
        // false.
        super(binding ,root ,0 ,(ImageView) data[1]);

        this.rootLayout = (ConstraintLayout) data[0];
        this.rootLayout.setTag( null );

        this.setRootTag(root);
        this.invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        // With nothing to bind, the pass only clears the mask so hasPendingBindings reports false
        // afterwards.
        synchronized (this){
            this.dirtyFlags = 0;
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
            // Bit 1 is the only state bit; any nonzero mask means a bind is pending.
            this.dirtyFlags = 1;
        }

        this.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
