/*
 * Suspends to fill the home screen header from SubscribeManager. It sets the user's name and
 * avatar, or defaults, then the VIP action text, icon and container visibility. Every view is
 * reached through owner.binding, so a null binding skips that view.
 */
package app.ui.actions

import android.view.View

import app.ui2.DeprecatedHomeActivity
import app.core.SubscribeManager
import app.image.ImageLoader.loadImage
import app.media2.CachedDateFormat

import com.base.subscribe.UserManager
import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope

class UserInfoBinder(private val owner: DeprecatedHomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.logTag()
        // bound takes the value of the inner avatar let, so it is null when there is no user or no
        // avatar view. In that case the defaults below overwrite a nickname already set.
        val bound = SubscribeManager.getUserInfo()?.let { u ->
            if (u.nickName.isBlank()) {
                // A blank nickname shows one text for logged-in users and another for logged-out
                // users.
                val textRes = if (SubscribeManager.isLoggedIn()) 2131821507 else 2131820868
                owner.binding?.subtitle?.text = owner.getText(textRes)
            } else {
                owner.binding?.subtitle?.text = u.nickName
            }
            owner.binding?.avatar?.let { avatar ->
                avatar.loadImage(u.avatar, 2131165749)
            }
        }
        // No user, or no avatar view to bind: show the default name and picture
        if (bound == null) {
            owner.binding?.subtitle?.text = owner.getString(2131820868)
            owner.binding?.avatar?.let { avatar ->
                Glide.with(avatar).load(2131165825).into(avatar)
            }
        }
        if (SubscribeManager.isVipUser()) {
            val vipExpireTimeTimestamp = UserManager.vipExpireTimeTimestamp()
            if (SubscribeManager.isVipForever()) {
                owner.binding?.action?.text = owner.getString(2131821502)
            } else if (vipExpireTimeTimestamp > 0L) {
                owner.binding?.action?.text =
                    owner.getString(2131820815, CachedDateFormat.format(vipExpireTimeTimestamp, "yyyy-MM-dd"))
            }
            owner.binding?.icon?.visibility = View.VISIBLE
        } else {
            owner.binding?.action?.text = owner.getString(2131821073)
            owner.binding?.icon?.visibility = View.GONE
        }
        // The container is visible only for VIP users who are not VIP forever.
        owner.binding?.container?.visibility =
            if (SubscribeManager.isVipUser() && !SubscribeManager.isVipForever()) View.VISIBLE else View.GONE
    }
}
