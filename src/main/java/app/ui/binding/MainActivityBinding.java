/*
 * Forwards binding work to the included content binding: invalidation, pending checks, the
 * lifecycle owner and each bind pass are passed on, because this layout binds nothing itself.
 * Changes that the content reports through slot 0 mark bit 0x1 and trigger another pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.android.material.navigation.NavigationView;

import forex.base.view.SplashScreenView;
import forex.views.IncludeLayout;

/**
 * Binds activity_main: the drawer layout (root) holding the included app_bar_main content in slot
 * 1, the navigation drawer, the navigation content and the splash screen. It has no variables of its
 * own; dirty bit 0x1 is the included content, 0x2 a full rebind.
 */
public class MainActivityBinding extends DrawerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include sits under the root at index 0, and its binding is
        // stored at index 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_main"}
            , new int[] {1}
            , new int[] {LayoutIds.app_bar_main});
        // These views are found by id rather than by tag, at indices 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.nav_view, 2);
        sViewsWithIds.put(ViewIds.navigation, 3);
        sViewsWithIds.put(ViewIds.splash_screen, 4);
    }

    private long mDirtyFlags = -1;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot: the included content binding.
        super(bindingComponent, root, 1
            , (GameOverBinding2) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[2]
            , (IncludeLayout) bindings[3]
            , (SplashScreenView) bindings[4]
            );
        // Clears the root's binding tag.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it rebinds its own variables instead of
        // waiting for its next change.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either this binding's flags or the content's own bindings are
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return contentBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData bound inside the content be observed with the same
        // lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because there is nothing of its own to bind;
            // executeBindingsOn runs the content's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
}
