/*
 * Dialog base that stretches its window to fill the screen, centers it and paints a background
 * color from resources on every resume, and holds an offer listener for subclasses to use.
 */
package forex.base.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.offers.bonus.OfferListener;

import app.res.ColorRes;

public class FullScreenDialogFragment extends BaseDialogFragment {

    /**
     * Set through setDialogListener and kept protected so subclasses can report dialog events to
     * it.
     */
    protected OfferListener dialogState;

    public void setDialogListener(OfferListener listener) {
        this.dialogState = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            // The attribute object is edited and then written back with setAttributes, because
            // changing its fields alone does not update the window.
            WindowManager.LayoutParams layout = getDialog().getWindow().getAttributes();
            if (layout != null) {
                layout.gravity = Gravity.CENTER;
                layout.width = WindowManager.LayoutParams.MATCH_PARENT;
                layout.height = WindowManager.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(layout);
            }
        }
        if (getContext() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), ColorRes.dialog_background_color)));
        }
    }
}
