/*
 * Binds a navigation menu panel. It attaches click listeners to fourteen menu items, shows or
 * hides items based on a test-mode state, a support-menu settings object and a boolean flag, and
 * routes clicks to a drawer presenter or to the test-mode state. Each setter records a dirty bit
 * under the object lock and requests a rebind. executeBindings later snapshots and clears the bits
 * and updates only the views whose mask overlaps them. The test-mode object is also observed, so
 * its property notifications arrive through onFieldChange and mark bits without any setter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.AppResources;
import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import app.settings.SupportMenuSettings;
import forex.base.testmode.TestModeState;
import forex.base.view.SocialBar;
import forex.binding.ViewBindingAdapters;
import forex.base.viewmodels.NavMenuViewModel.DrawerActions;

import net.fenmetec.views.NavigationViewActionItem;

public class TestModePanelBinding extends TestModeBaseBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout containerLayout;
    private final View.OnClickListener accountClickListener;
    private final View.OnClickListener termsClickListener;
    private final View.OnClickListener privacyClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener rateClickListener;
    private final View.OnClickListener inviteClickListener;
    private final View.OnClickListener supportClickListener;
    private final View.OnClickListener versionClickListener;
    private final View.OnClickListener aboutClickListener;
    private final View.OnClickListener feedbackClickListener;
    private final View.OnClickListener languageClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener settingsClickListener;
    private final View.OnClickListener logoutClickListener;
    /**
     * Pending-change bits: 1 testMode, 2 summary, 4 presenter, 8 flag, 16 the active property of
     * testMode, 32 full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 32.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameLayout;

    static {
        // These views carry an id but no binding tag, so they are mapped by id to their slot in
        // the bindings array: the menu header at 17 and the social bar at 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.menu_header, 17);
        viewsWithIds.put(ViewIds.social, 18);
    }

    public TestModePanelBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves the 19 views of the layout into an array, then hands it to the private
        // constructor, which pulls each view out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public void setTestMode(TestModeState testMode) {
        // Observes the new state under local field id 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, testMode);
        this.testMode = testMode;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.testMode);
        // Bit 1 falls inside mask 49, so the next executeBindings recomputes the frame and support
        // item visibility.
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean isGooglePlayVersion;
        boolean testModeIsActiveJavaLangBoolean;
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // its bit afresh and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TestModeState testMode = this.testMode;
        String testModeGetPriceMapsToJavaLangStringGetPriceMapsToString = null;
        SupportMenuSettings testModeGetPriceInfoMapsVisibilityInfoMapsAppSettingsSupportMenuSettings = this.summary;
        boolean isGooglePlayVersion1 = this.flag;
        // 49 = 1 | 16 | 32: a new testMode, a change of its active property, or a full
        // invalidation.
        long dirtyFlags1 = dirtyFlags & 49L;
        // With no testMode the active value falls back to false, which hides the views it drives.
        if (dirtyFlags1 != 0L && testMode != null) {
            testModeIsActiveJavaLangBoolean = testMode.isActive();
        } else {
            testModeIsActiveJavaLangBoolean = false;
        }
        // 34 = 2 | 32: a new summary or a full invalidation. A null summary leaves the version
        // item hidden and its title null.
        boolean dirtyFlags4 = ((dirtyFlags & 34) != 0L) && (testModeGetPriceInfoMapsVisibilityInfoMapsAppSettingsSupportMenuSettings != null);
        if (dirtyFlags4) {
            isGooglePlayVersion = testModeGetPriceInfoMapsVisibilityInfoMapsAppSettingsSupportMenuSettings.isVisible();
            testModeGetPriceMapsToJavaLangStringGetPriceMapsToString = testModeGetPriceInfoMapsVisibilityInfoMapsAppSettingsSupportMenuSettings.getText();
        } else {
            isGooglePlayVersion = false;
        }
        // 40 = 8 | 32 selects the flag; 32 alone selects the one-time setup below.
        long dirtyFlags2 = dirtyFlags & 40L;
        long dirtyFlags3 = dirtyFlags & 32L;
        // The listeners and the header visibility depend on no bound variable, so they are applied
        // only on full invalidation, which the constructor triggers.
        if (dirtyFlags3 != 0L) {
            this.headerItem.setOnClickListener(this.headerClickListener);
            // Header visibility comes from a boolean resource, not from any bound variable.
            ViewBindingAdapters.setViewVisibility(this.menuHeader, this.menuHeader.getResources().getBoolean(AppResources.menu_header_is_visible));
            this.settingsItem.setOnClickListener(this.settingsClickListener);
            this.shareItem.setOnClickListener(this.shareClickListener);
            this.feedbackItem.setOnClickListener(this.feedbackClickListener);
            this.inviteItem.setOnClickListener(this.inviteClickListener);
            this.rateItem.setOnClickListener(this.rateClickListener);
            this.logoutItem.setOnClickListener(this.logoutClickListener);
            this.aboutItem.setOnClickListener(this.aboutClickListener);
            this.termsItem.setOnClickListener(this.termsClickListener);
            this.privacyItem.setOnClickListener(this.privacyClickListener);
            this.versionItem.setOnClickListener(this.versionClickListener);
            this.supportItem.setOnClickListener(this.supportClickListener);
            this.languageItem.setOnClickListener(this.languageClickListener);
            this.accountItem.setOnClickListener(this.accountClickListener);
        }

        if (dirtyFlags1 != 0L) {
            ViewBindingAdapters.setViewVisibility(this.frameLayout, testModeIsActiveJavaLangBoolean);
            ViewBindingAdapters.setViewVisibility(this.supportItem, testModeIsActiveJavaLangBoolean);
        }

        if (dirtyFlags2 != 0L) {
            ViewBindingAdapters.setViewVisibility(this.shareItem, isGooglePlayVersion1);
        }
        if ((dirtyFlags & 34L) != 0L) {
            ViewBindingAdapters.setViewVisibility(this.versionItem, isGooglePlayVersion);
            // The summary text becomes the action title of the version item.
            this.versionItem.setActionTitle(testModeGetPriceMapsToJavaLangStringGetPriceMapsToString);
        }
    }

    /**
     * True while any bit is set, which includes the time after construction until the first
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 32 alone is enough because every mask
            // tested in executeBindings includes it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the testMode observable is registered, under id 0, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onTestModeFieldChange((TestModeState) object, fieldId);
    }

    /**
     * Routes a generic variable id to its typed setter and reports whether the id belongs to this
     * layout. For BR.flag, a null value fails when it is unboxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.testMode == variableId) {
            setTestMode((TestModeState) variable);
            return true;
        } else if (BR.summary == variableId) {
            setSummary((SupportMenuSettings) variable);
            return true;
        } else if (BR.presenter == variableId) {
            setPresenter((DrawerActions) variable);
            return true;
        } else if (BR.flag == variableId) {
            setFlag(((Boolean) variable).booleanValue());
            return true;
        }
        return false;
    }

    private TestModePanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView, 1 the inner LinearLayout and 13 the FrameLayout whose
        // visibility follows testMode. The base class receives the rest, including slots 17 and 18
        // from viewsWithIds.
        super(bindingComponent, root, 1, (View) bindings[16], (View) bindings[17], (NavigationViewActionItem) bindings[4], (NavigationViewActionItem) bindings[8], (NavigationViewActionItem) bindings[7], (NavigationViewActionItem) bindings[3], (NavigationViewActionItem) bindings[5], (NavigationViewActionItem) bindings[2], (NavigationViewActionItem) bindings[9], (NavigationViewActionItem) bindings[12], (NavigationViewActionItem) bindings[10], (NavigationViewActionItem) bindings[11], (NavigationViewActionItem) bindings[14], (NavigationViewActionItem) bindings[6], (TextView) bindings[15], (ScrollView) bindings[0], (SocialBar) bindings[18]);
        // Clears the layout-assigned tags that mapBindings used to locate each view.
        this.headerItem.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[13];
        this.frameLayout.setTag(null);
        this.settingsItem.setTag(null);
        this.shareItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.inviteItem.setTag(null);
        this.rateItem.setTag(null);
        this.logoutItem.setTag(null);
        this.aboutItem.setTag(null);
        this.termsItem.setTag(null);
        this.privacyItem.setTag(null);
        this.versionItem.setTag(null);
        this.supportItem.setTag(null);
        this.languageItem.setTag(null);
        this.accountItem.setTag(null);
        this.socialBar.setTag(null);
        setRootTag(root);
        // Each listener calls back onClick with its own id, and the id, not the field name,
        // decides the action. For example, the listener set on the logout item carries 1, which
        // calls presenter.newGame().
        this.accountClickListener = new BindingClickListener(this, 13);
        this.termsClickListener = new BindingClickListener(this, 11);
        this.privacyClickListener = new BindingClickListener(this, 9);
        this.shareClickListener = new BindingClickListener(this, 7);
        this.rateClickListener = new BindingClickListener(this, 4);
        this.inviteClickListener = new BindingClickListener(this, 2);
        this.supportClickListener = new BindingClickListener(this, 12);
        this.versionClickListener = new BindingClickListener(this, 10);
        this.aboutClickListener = new BindingClickListener(this, 8);
        this.feedbackClickListener = new BindingClickListener(this, 6);
        this.languageClickListener = new BindingClickListener(this, 5);
        this.headerClickListener = new BindingClickListener(this, 14);
        this.settingsClickListener = new BindingClickListener(this, 3);
        this.logoutClickListener = new BindingClickListener(this, 1);
        // Must run after the listeners are built, because the first binding pass attaches them to
        // the items.
        invalidateAll();
    }

    /**
     * The summary is a plain value and is not observed, so changes inside it are only picked up
     * when this setter is called again.
     */
    public void setSummary(SupportMenuSettings summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    /**
     * The presenter drives no view: its bit 4 is in no mask of executeBindings, and clicks read
     * the field at click time.
     */
    public void setPresenter(DrawerActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Bit 8 feeds mask 40, which shows or hides the share item.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    /**
     * Returns true only for notifications that should trigger a rebind: a whole-object change
     * marks bit 1 and the active property marks 16. Any other property returns false.
     */
    private boolean onTestModeFieldChange(TestModeState testMode, int index) {
        if (index == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (index == BR.active) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    // Dispatches a click by the id the listener was created with
    @Override
    public final void onClick(int viewId, View view) {
        // presenterNotnull never changes from false, so each case acts only when its target is
        // non-null; otherwise the click does nothing.
        boolean presenterNotnull = false;
        switch (viewId) {
            case 1:
                DrawerActions presenter = this.presenter;
                boolean result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.newGame();
                }
                break;
            case 2:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openTelegram();
                }
                break;
            case 3:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openSettings();
                }
                break;
            case 4:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.rateApp();
                }
                break;
            case 5:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openTopBrokers();
                }
                break;
            case 6:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openFaq();
                }
                break;
            case 7:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.share();
                }
                break;
            case 8:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openHistory();
                }
                break;
            case 9:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openTopTraders();
                }
                break;
            case 10:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openSupportChat();
                }
                break;
            case 11:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openAchievements();
                }
                break;
            case 12:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.openTestMode();
                }
                break;
            case 13:
                presenter = this.presenter;
                result = presenter != null ? true : presenterNotnull;
                if (result) {
                    presenter.onVersionTap();
                }
                break;
            // Id 14, carried by the header item's listener, goes to the test-mode state rather
            // than to the presenter.
            case 14:
                TestModeState testMode = this.testMode;
                result = testMode != null ? true : presenterNotnull;
                if (result) {
                    testMode.onTap();
                }
                break;
        }
    }
}
