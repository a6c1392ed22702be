package forex.views.brokers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

import app.res.BR;
import app.res.LayoutIds;

/**
 * Top brokers card of the smart assistant: shows a creative link in the collapsed or the expanded
 * layout, as the link's collapsed flag says.
 */
public class TopBrokerView extends FrameLayout {

    private ViewDataBinding binding;
    private boolean collapsed;

    public TopBrokerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLink(CreativeLink link) {
        // A null link counts as expanded.
        boolean isCollapsed = link != null && link.isCollapsed();
        // Inflates only on first use or when the collapsed flag flips; otherwise the same binding
        // is reused.
        if (binding == null || isCollapsed != collapsed) {
            // Old layout removed first so only one card is ever a child.
            removeAllViews();
            collapsed = isCollapsed;
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), isCollapsed
                    ? LayoutIds.smart_assistant_top_brokers_collapsed
                    : LayoutIds.smart_assistant_top_brokers_expanded, this, true);
        }
        // The link is passed as is, null included.
        binding.setVariable(BR.link, link);
    }
}
