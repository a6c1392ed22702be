/*
 * Supplies ViewPager pages for a list of trading pairs, with one extra promo page in front when
 * showOpenAccount is set. getItem and getPageTitle both mirror the position in RTL locales, then
 * subtract the promo offset to index maPairs. updateItems swaps the list and flag and triggers a
 * reload, and because getItemPosition returns POSITION_NONE, existing pages are recreated rather
 * than reused.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.res.StringResources
import com.cyvovia.game.models.TradingPair
import forex.base.fragment.PromoWebFragment
import forex.base.fragment.SlotFragment
import forex.base.helper.DeviceUtils
import java.util.LinkedList

class InstrumentPagerAdapter(private val mContext: Context, private val mFragmentManager: FragmentManager,
    private var showOpenAccount: Boolean, instruments: List<TradingPair>?) : FragmentStatePagerAdapter(mFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var maPairs: List<TradingPair> = instruments ?: LinkedList()

    fun updateItems(showOpenAccount: Boolean, instruments: List<TradingPair>?) {
        this.showOpenAccount = showOpenAccount
        maPairs = instruments ?: LinkedList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int =
            maPairs.size + if (showOpenAccount) 1 else 0

    override fun getItem(position: Int): Fragment {
        //offset if rtl
        val pos = if (DeviceUtils.isDefaultLocaleRtl()) count - position - 1 else position
        val offset = if (showOpenAccount) 1 else 0

        // When showOpenAccount is false the target is -1, which pos never equals, so every page is
        // a SlotFragment.
        val fragment = if (pos == if (showOpenAccount) 0 else -1) {
            PromoWebFragment()
        } else {
            SlotFragment().apply {
                arguments = Bundle().apply {
                    // With the promo page shown, pos 2 reads maPairs[1] and stores slot index 1.
                    this.putLong("INSTRUMENT_ID", maPairs[pos - offset].id)
                    this.putInt("SLOT_INDEX", pos - offset)
                }
            }
        }
        return fragment
    }

    /**
     * Titles use the same RTL mirroring of the position as getItem.
     */
    override fun getPageTitle(position: Int): CharSequence =
            (if (DeviceUtils.isDefaultLocaleRtl()) count - position - 1 else position).let { pos ->
                if (pos == if (showOpenAccount) 0 else -1) {
                    mContext.getString(StringResources.open_account)
                }
                else {
                    // Underscores in the pair title become slashes in the tab label.
                    maPairs[pos - if (showOpenAccount) 1 else 0].title.replace('_', '/')
                }
            }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        mFragmentManager.fragments

        return fragment
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Returning null means no fragment states are saved for this adapter.
     */
    override fun saveState(): Parcelable? = null
}
