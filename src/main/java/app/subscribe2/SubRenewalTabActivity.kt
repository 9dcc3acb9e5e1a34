/*
 * Adds a two-tab header to SubDefaultRenewalManagerActivity's inherited pager. initView calls
 * super first, then finds the indicator, tab and tab-text views. Tab clicks jump the pager without
 * animation, and a page-change callback switches indicator visibility and text selection to match.
 * createFragmentAdapter supplies the two pages, and Launcher.start opens the activity from any
 * Context.
 */
package app.subscribe2

import com.rentetix.translator.R
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.media2.setOnClick
import app.ui.subscribe.RenewalFragment
import app.ui.subscribe.SubscribeRecordFragment
import com.base.subscribe.template.SubDefaultRenewalManagerActivity

class SubRenewalTabActivity : SubDefaultRenewalManagerActivity() {

    /**
     * These views stay null until initView finds them, so every use goes through safe calls.
     */
    private var firstIndicator: View? = null
    private var secondIndicator: View? = null
    private var firstTab: View? = null
    private var secondTab: View? = null
    private var firstTabText: TextView? = null
    private var secondTabText: TextView? = null

    override fun onBindingLayout(): Int {
        return R.layout.activity_sub_renewal_manager
    }

    override fun initView() {
        // super.initView runs before the lookups and listeners; mViewPager is inherited and used
        // with safe calls, so a null pager leaves tab clicks and the callback without effect.
        super.initView()

        firstIndicator = findViewById<View>(
            R.id.first_indicator
        )

        secondIndicator = findViewById<View>(
            R.id.second_indicator
        )

        firstTab = findViewById<View>(
            R.id.first_tab
        )
        firstTabText = findViewById<TextView>(
            R.id.first_tab_text
        )

        secondTab = findViewById<View>(
            R.id.second_tab
        )
        secondTabText = findViewById<TextView>(
            R.id.second_tab_text
        )

        // Passing false jumps straight to the page with no smooth scroll.
        firstTab?.setOnClick {
            mViewPager?.setCurrentItem(
                0, false
            )
        }
        secondTab?.setOnClick {
            mViewPager?.setCurrentItem(
                1, false
            )
        }

        mViewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(
                        position
                    )
                    // Any position other than 0 counts as the second tab. For position 1, the
                    // first indicator turns INVISIBLE but keeps its space, the second shows, and
                    // only the second text is selected.
                    if (position == 0) {
                        firstIndicator?.visibility = View.VISIBLE
                        secondIndicator?.visibility = View.INVISIBLE

                        firstTabText?.isSelected = true
                        secondTabText?.isSelected = false
                    } else {
                        firstIndicator?.visibility = View.INVISIBLE
                        secondIndicator?.visibility = View.VISIBLE

                        firstTabText?.isSelected = false
                        secondTabText?.isSelected = true
                    }
                }
            }
        )
        // Forces the first page once the callback is registered.
        mViewPager?.setCurrentItem(0, false)
    }

    override fun createFragmentAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 gives RenewalFragment, and every other position gives
                // SubscribeRecordFragment. getItemCount of 2 keeps positions to 0 and 1.
                return when (position) {
                    0 -> RenewalFragment()

                    else -> SubscribeRecordFragment()
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }

    override fun setUserInfo() {
        super.setUserInfo()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object Launcher {
        fun start(context: Context) {
            val intent = Intent(
                context, SubRenewalTabActivity::class.java
            )
            // No launch options bundle is passed.
            ContextCompat.startActivity(
                context, intent, null
            )
        }
    }
}
