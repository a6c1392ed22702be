/*
 * Abstract data-binding base for a reward screen header. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and exposes two of its views as public
 * fields. Three protected fields, two click listeners and a RewardedAdsFragment.RewardInfo, match
 * the three abstract setters that a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.RewardedAdsFragment;

public abstract class GiftBaseBinding extends ViewDataBinding
{
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageView logoImage;
    protected View.OnClickListener menuClickListener;
    protected RewardedAdsFragment.RewardInfo pageFragment;
    protected View.OnClickListener backClickListener;
    
    /**
     * By position, the first ImageView argument becomes logoImage and the ImageButton becomes
     * backButton.
     */
    protected GiftBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView imageView, final ImageButton imageButton, final TextView textView, final Guideline guideline, final Guideline guideline2, final ImageView imageView2, final ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = imageView;
        this.backButton = imageButton;
    }
    
    public abstract void setMenuClickListener(@Nullable final View.OnClickListener p0);
    
    public abstract void setPageFragment(@Nullable final RewardedAdsFragment.RewardInfo p0);
    
    public abstract void setBackClickListener(@Nullable final View.OnClickListener p0);
}
