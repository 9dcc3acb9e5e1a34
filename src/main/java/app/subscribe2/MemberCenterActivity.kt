/*
 * Builds a member page entirely in onCreate. It inflates RenewalBinding, adjusts the status bar,
 * and sets up a two-page pager of subscription detail and records. It fills nickname and avatar
 * from SubscribeManager's user info, then shows either a VIP tag with expiry text or an
 * empty-expiry message. The renew switch gets a RenewalTabListener built with this activity.
 */
package app.subscribe2

import com.rentetix.translator.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.SubscribeManager
import app.media2.CachedDateFormat
import app.media2.StatusBarUtils
import app.renewal.RenewalTabListener
import app.subscribe.ui2.ClickDispatcher
import app.ui.records.TabFragmentAdapter
import app.ui.subscribe.RecordListFragment
import app.ui.subscribe.SubscribeDetailFragment
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import databinding.RenewalBinding

@Deprecated(message = "不再使用")
class MemberCenterActivity : AppCompatActivity() {

    lateinit var mBinding: RenewalBinding

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)

        mBinding = RenewalBinding.inflate(
            layoutInflater
        )
        StatusBarUtils.setLightStatusBar(window, false)

        setContentView(
            mBinding.root
        )

        // Swiping is off, so the pager changes page only through code, not user drags.
        mBinding.viewPager.isUserInputEnabled = false

        mBinding.closeButton.setOnClickListener(
            ClickDispatcher(this@MemberCenterActivity, 7)
        )

        mBinding.renewSwitch.setOnCheckedChangeListener(
            RenewalTabListener(this@MemberCenterActivity)
        )

        // List order fixes pager positions: index 0 is the detail fragment, index 1 the record
        // list.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(
            SubscribeDetailFragment()
        )
        fragmentList.add(
            RecordListFragment()
        )

        mBinding.viewPager.adapter = TabFragmentAdapter(
            this@MemberCenterActivity, fragmentList
        )

        // Without user info the nickname and avatar keep their layout defaults.
        val userInfo = SubscribeManager.getUserInfo()
        if (userInfo != null) {
            mBinding.nicknameText.text = userInfo.nickName

            // Glide shows the round launcher icon while loading and also if loading fails.
            Glide.with(
                this@MemberCenterActivity
            ).load(
                userInfo.avatar
            ).placeholder(
                R.drawable.ic_launcher_round
            ).error(
                R.drawable.ic_launcher_round
            ).into(
                mBinding.avatarImage
            )
        }

        val isVip = SubscribeManager.isVipUser()
        if (isVip) {
            mBinding.ivSubVipTag.visibility = View.VISIBLE

            // The timestamp is read before the forever check but is used only in the non-forever
            // branch.
            val expireTime = UserManager.vipExpireTimeTimestamp()
            if (SubscribeManager.isVipForever()) {
                mBinding.vipExpireText.text = getString(
                    R.string.vip_expire_forever_vip
                )
            } else {
                // A non-positive timestamp, for example 0, leaves the expiry text unset. A
                // positive one is formatted as yyyy-MM-dd into vip_expire_time.
                if (expireTime > 0L) {
                    mBinding.vipExpireText.text = getString(
                        R.string.vip_expire_time, CachedDateFormat.format(expireTime, "yyyy-MM-dd")
                    )
                }
            }
        } else {
            // GONE removes the tag from layout so it takes no space, unlike INVISIBLE.
            mBinding.ivSubVipTag.visibility = View.GONE
            mBinding.vipExpireText.text = getString(
                R.string.vip_expire_empty
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
