/*
 * Shows the install-partner offer as a bottom sheet that opens fully expanded and binds the offer
 * text and broker into its layout. newInstance stores the data and broker both as fields and as
 * arguments. onViewCreated uses the fields, or reads them back from the arguments when they are
 * not set. The install button calls the registered offer listener, if there is one, and then
 * dismisses the sheet, while the close button only dismisses it. The listener is held only in a
 * field and not in the arguments, so a recreated fragment has none until setOfferCallbacks is
 * called again.
 */
package forex.base.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.res.LayoutIds
import app.ui.binding.BrokerBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.cyvovia.game.models.Broker
import app.offers.bonus.OfferListener

class InstallPartnerDialogFragmentV2 : BaseBottomSheetDialog() {
    companion object {
        @JvmStatic
        fun newInstance(data: InstallPartnerDataModel, broker: Broker): InstallPartnerDialogFragmentV2 {
            val result = InstallPartnerDialogFragmentV2()
            result.data = data
            result.broker = broker
            // Kept in the arguments too, so a fragment the system recreates without this call has them.
            result.arguments = Bundle().apply {
                putString("data", Gson().toJson(data))
                putParcelable("broker", broker)
            }
            return result
        }
    }

    private lateinit var binding: BrokerBaseBinding
    private lateinit var data: InstallPartnerDataModel
    private lateinit var broker: Broker

    // Opens the bottom sheet fully expanded
    private object ExpandSheetListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            // Returns without expanding if the dialog has no standard bottom-sheet container.
            val layout = (di as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
            val equity = BottomSheetBehavior.from(layout)
            equity.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private val closeAction = View.OnClickListener {
        dismiss()
    }
    private val installAction = View.OnClickListener {
        // With no listener set, the offer step is skipped, but the sheet still closes.
        offerCallbacks?.show()
        dismiss()
    }

    /**
     * Set only through setOfferCallbacks and null until then.
     */
    private var offerCallbacks: OfferListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_install_partner_v2, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView must have set binding before this runs. A recreated fragment reads data and
        // broker back from the arguments that newInstance wrote.
        if (!::data.isInitialized) {
            data = Gson().fromJson(requireArguments().getString("data"), InstallPartnerDataModel::class.java)
            // The !! throws if the arguments hold no broker, for example when the fragment was
            // built without newInstance.
            broker = requireArguments().getParcelable("broker")!!
        }
        binding.setDialog(data)
        binding.setBroker(broker)
        binding.setCloseClickListener(closeAction)
        binding.setDetailsClickListener(installAction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs on each show of the dialog, so the sheet is expanded every time it
        // appears.
        dialog.setOnShowListener(ExpandSheetListener)
        return dialog
    }

    fun setOfferCallbacks(callbacks: OfferListener) {
        offerCallbacks = callbacks
    }

    override fun getAnalyticsName(): String = "InstallPartner"
}
