/*
 * Fills the subscription feature page's header from a user info object: avatar, display name, VIP
 * expiry text, VIP badge and the renewal management button. Login and VIP state come from
 * UserManager, not from the object itself. A null user info resets the header to visitor and
 * non-VIP, and hides the manager button.
 */
package app.subscribe.ui

import androidx.core.view.isVisible
import com.base.subscribe.R
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.SubFeatureFragment
import com.bumptech.glide.Glide

internal class UserInfoCallback(
    private val fragment: SubFeatureFragment
) : Function1<UserInfo?, Unit> {

    override operator fun invoke(userInfo: UserInfo?) {
        userInfo?.apply {
            // The avatar loads only while the fragment has a context, and the default avatar is
            // used as placeholder and on error.
            fragment.context?.let { ctx ->
                Glide.with(ctx).asDrawable()
                    .load(userInfo.avatar)
                    .placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
                    .into(fragment.binding.avatarView)
            }
            if (UserManager.isLogin()) {
                if (userInfo.nickName.isNullOrBlank()) {
                    fragment.binding.nickname
                        .setText(fragment.getString(R.string.string_no_nickname_str))
                } else {
                    fragment.binding.nickname
                        .setText(userInfo.nickName)
                }
            } else {
                // Logged-out users see the visitor label, plus an underscore and at most the first
                // five characters of their name. For example, a seven-character name is cut to its
                // first five.
                if (userInfo.name.isNullOrBlank()) {
                    fragment.binding.nickname
                        .setText(fragment.getString(R.string.string_visitor))
                } else {
                    val str = userInfo.name
                    fragment.binding.nickname
                        .setText(
                            fragment.getString(R.string.string_visitor) + "_"
                                    + if (str.length > 5) str.substring(0, 5) else str
                        )
                }
            }

            if (UserManager.isVip()) {
                // 永久VIP不显示过期时间
                val expireTime = vipExpireTimeTimestamp
                // An expiry of -1 marks a permanent VIP, and a positive timestamp is shown as a
                // yyyy-MM-dd date. Zero or any other negative value leaves the expiry text
                // unchanged.
                if (expireTime == -1L) {
                    fragment.binding.vipExpire.setText(
                        fragment.getString(R.string.string_vip_forever)
                    )
                } else if (expireTime > 0L) {
                    fragment.binding.vipExpire.text = fragment.getString(
                        R.string.string_vip_expired,
                        DateFormatCache.formatDate(expireTime, "yyyy-MM-dd"),
                    )
                }
                fragment.binding.vipBadge.isVisible = true
            } else {
                fragment.binding.vipBadge.isVisible = false
                fragment.binding.vipExpire.setText(fragment.getString(R.string.string_not_yet_vip))
            }
            fragment.binding.tvVipManager.let {
                // Shown only for VIPs whose membership is not permanent. Its click opens the
                // renewal manager through ClickHandler type 0.
                val showRenewal = UserManager.isVip() && !UserManager.isForeverVip()
                it.isVisible = showRenewal
            }
            fragment.binding.tvVipManager.setOnClickListener(
                ClickHandler(fragment, 0)
            )
        } ?: run {
            fragment.binding.nickname
                .setText(fragment.getString(R.string.string_visitor))
            fragment.binding.vipExpire
                .setText(fragment.getString(R.string.string_not_yet_vip))
            fragment.binding.tvVipManager.isVisible = false
        }
    }
}
