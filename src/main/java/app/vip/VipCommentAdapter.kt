/*
 * Recycler adapter that binds each review item to the item_vip_comment layout, fills in the
 * nickname and comment text, and loads the avatar URL into the icon with Glide.
 */
package app.vip

import com.rentetix.translator.R
import android.widget.ImageView

import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder

import com.bumptech.glide.Glide
import com.rentetix.translator.domain.model.VipSingleCommentBean

class VipCommentAdapter : BaseItemAdapter<Any?>(R.layout.item_vip_comment) {

    override fun bind(holder: ItemViewHolder, item: Any?, position: Int) {
        // Items are typed Any? but cast without a check, so every item must be a
        // VipSingleCommentBean or binding throws.
        val bean = item as VipSingleCommentBean
        holder.setText(R.id.textView_productName, bean.nickname)
        holder.setText(R.id.textView_content, bean.comment)
        val imageView = holder.getView(R.id.imageView_icon) as ImageView?
        val iconUrl = bean.avatar
        // Avatar loading is skipped when the layout has no icon view.
        if (imageView != null) {
            Glide.with(imageView).load(iconUrl).into(imageView)
        }
    }
}
