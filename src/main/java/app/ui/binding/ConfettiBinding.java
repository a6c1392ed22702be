/*
 * Declares the abstract binding for a congratulation dialog layout. Six views are exposed as
 * public fields, and three protected variables hold the dialog model and two click listeners. No
 * setters are declared here, so those variables can only be assigned from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfettiBinding extends ViewDataBinding {
    public final android.widget.Button actionButton;
    public final android.widget.TextView amountText;
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView footerText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;
    protected forex.base.fragment.CongratulationModel model;
    protected android.view.View.OnClickListener primaryClickListener;
    protected android.view.View.OnClickListener secondaryClickListener;

    protected ConfettiBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView confettiView
        , android.widget.TextView amountText
        , android.widget.ImageButton closeButton
        , androidx.constraintlayout.widget.Guideline dialogEndGuideline
        , androidx.constraintlayout.widget.Guideline dialogStartGuideline
        , nl.dionsegijn.konfetti.KonfettiView konfettiView
        , android.widget.TextView footerText
        , android.widget.TextView messageText
        , android.widget.TextView titleText
    ) {
        // The confetti image, the particle view and both guidelines are accepted but not stored,
        // so callers cannot reach them through this binding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.footerText = footerText;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
