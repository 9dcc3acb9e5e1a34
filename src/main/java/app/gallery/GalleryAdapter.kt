/*
 * Shows the entries of SelectionManager.selectedMedia as thumbnails, reading the item count and
 * each bound entry straight from that shared list on every call. Binding casts each entry to
 * ImageMedia and loads it with Glide as a center-cropped bitmap. It also gives the row a
 * ThumbnailClickListener that carries this adapter, the entry and its bind-time position.
 */
package app.gallery

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaInfo
import app.media.selection.SelectionManager
import databinding.AvatarBinding

class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((ImageMedia, Int) -> Unit)? = null

    override fun getItemCount() = SelectionManager.selectedMedia.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds ItemViewHolder, so this
        // cast holds.
        viewHolder as ItemViewHolder
        viewHolder.binding.apply {
            (SelectionManager.selectedMedia[position] as ImageMedia).let {
                imageView.visibility = View.VISIBLE
                // From Android 10 the image loads by content uri. Older versions load by file
                // path, which needs the entry to also be a MediaInfo or the cast throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Glide.with(viewHolder.itemView.context).asBitmap().load(it.uri)
                } else {
                    Glide.with(viewHolder.itemView.context).asBitmap().load((it as MediaInfo).path)
                }.override(avatarView.width, avatarView.height).centerCrop().into(avatarView)
                imageView.setOnClickListener(ThumbnailClickListener(this@GalleryAdapter, it, position))
            }
        }
    }

    /**
     * The second argument is ignored because every row uses the same layout. It is inflated
     * unattached, since RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(AvatarBinding.bind(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_select_gallery_item, viewGroup, false)))
    }

    inner class ItemViewHolder(val binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
