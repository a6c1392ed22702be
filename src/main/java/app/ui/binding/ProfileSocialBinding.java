/*
 * Maps the social bar's views into public fields and holds the settings value given through
 * setViewModel or setVariable. Nothing is bound to the views: there are no observable slots,
 * pending bindings are always reported as none, and executeBindings does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ViewIds;
import app.settings.SocialSettings;

/**
 * Binding for social_bar, used by SocialBar: the container, its title, the two dividers (tagged
 * binding_1 and binding_2) and the list of social links. The settings are only held here; SocialBar
 * fills the list from them.
 */
public class ProfileSocialBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Container, title and list are found by id at indices 3 to 5; indices 1 and 2 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.profile_social_content_list, 5);
    }

    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View container;
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView profileSocialContentList;

    @Nullable
    protected SocialSettings mViewModel;

    public ProfileSocialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProfileSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dividerTop = (View) bindings[1];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[2];
        this.dividerBottom.setTag(null);
        // Views found by id are assigned without clearing their tags.
        this.container = (View) bindings[3];
        this.title = (TextView) bindings[4];
        this.profileSocialContentList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the settings, notifies BR.viewModel observers and requests a rebind, which leaves the
     * views unchanged.
     */
    public void setViewModel(@Nullable SocialSettings viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as no dirty state is tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; for any other id the call returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SocialSettings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
