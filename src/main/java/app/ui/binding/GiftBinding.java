/*
 * Binds a reward screen: one click listener goes to a back button and another to a logo image,
 * while a RewardInfo value fills a title and a count text from string resources. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose mask matches. Nothing is observed, so the screen
 * changes only through the setters or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.fragment.RewardedAdsFragment;

public class GiftBinding extends GiftBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions take slots 5 to 9 of the ten-slot array, after the bound
     * views at slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imageGift, 5);
        sViewsWithIds.put(ViewIds.icGift, 6);
        sViewsWithIds.put(ViewIds.giftBtn, 7);
        sViewsWithIds.put(ViewIds.guidelineStart, 8);
        sViewsWithIds.put(ViewIds.guidelineEnd, 9);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView4;

    public GiftBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields: RewardInfo is read as a plain value and never registered
        // for change notifications.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageButton) bindings[1]
            , (TextView) bindings[7]
            , (Guideline) bindings[9]
            , (Guideline) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.logoImage.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so it forces all three groups to
            // refresh.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // onButtonClick feeds the back button and onAdClick feeds the logo image; an unknown id
        // returns false.
        if (BR.onButtonClick == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (BR.onAdClick == variableId) {
            setMenuClickListener((View.OnClickListener) variable);
        }
        else if (BR.adsInfo == variableId) {
            setPageFragment((RewardedAdsFragment.RewardInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(View.OnClickListener OnGiftClick) {
        this.backClickListener = OnGiftClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }
    @Override
    public void setMenuClickListener(View.OnClickListener OnAdClick) {
        this.menuClickListener = OnAdClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onAdClick);
        super.requestRebind();
    }
    @Override
    public void setPageFragment(RewardedAdsFragment.RewardInfo AdsInfo) {
        this.pageFragment = AdsInfo;
        synchronized(this) {
            // 0x4 marks the RewardInfo, so both texts are formatted again on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        View.OnClickListener onGiftClick = backClickListener;
        View.OnClickListener onAdClick = menuClickListener;
        // adsInfo
        RewardedAdsFragment.RewardInfo adsInfo = pageFragment;
        java.lang.String adsAvailableCountText = null;
        java.lang.String adsTitleText = null;
        // adsInfo != null
        boolean adsInfoJavaLangObjectNull = false;
        // adsInfo.index
        int adsInfoIndex = 0;
        int adsInfoAwardValue = 0;
        // adsInfo.count
        int adsInfoCount = 0;

        // 0xc means the RewardInfo changed (0x4) or a full refresh (0x8). With a null RewardInfo,
        // count, index and award stay 0, and both strings are still formatted using those zeros.
        if ((dirtyFlags & 0xcL) != 0) {
            // adsInfo != null
            adsInfoJavaLangObjectNull = (adsInfo) != (null);
            if (adsInfoJavaLangObjectNull) {


                // adsInfo.index
                adsInfoIndex = adsInfo.getIndex();
                // adsInfo.count
                adsInfoCount = adsInfo.getCount();
                // adsInfo.awardValue
                adsInfoAwardValue = adsInfo.getAwardValue();
            }

            // Count is passed before index, so the resource's placeholders receive them in that
            // order; count 3 with index 1 is passed as (3, 1).
            adsAvailableCountText = mboundView4.getResources().getString(StringResources.ads_available_count, adsInfoCount, adsInfoIndex);

            adsTitleText = mboundView2.getResources().getString(StringResources.ads_title, adsInfoAwardValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa matches the logo click (0x2) or a full refresh; the 0x9 mask below does the same
            // for the back button (0x1).
            this.logoImage.setOnClickListener(onAdClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setOnClickListener(onGiftClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The texts were computed earlier in the same pass, so writing them after the
            // listeners does not change the result.
            TextViewBindingAdapter.setText(this.mboundView2, adsTitleText);
            TextViewBindingAdapter.setText(this.mboundView4, adsAvailableCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGiftClick
        flag 1 (0x2L): onAdClick
        flag 2 (0x4L): adsInfo
        flag 3 (0x8L): null
    flag mapping end*/

}
