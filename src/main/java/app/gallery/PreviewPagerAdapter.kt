/*
 * The root view of item_preview_media must be a PhotoView, or the cast in onCreateViewHolder
 * throws. The list is held without copying, so a change to it shows once the adapter is notified.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.media.picker.R
import com.media.picker.bean.ImageMedia

/**
 * The preview pages: one zoomable image a page, read from the given list as it is at bind time.
 */
class PreviewPagerAdapter(private val medias: List<ImageMedia>) :
    RecyclerView.Adapter<PreviewPagerAdapter.PageHolder>() {

    class PageHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

    override fun getItemCount(): Int = medias.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_preview_media, parent, false) as PhotoView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val media = medias[position]
        // There is no centerCrop, so the PhotoView's own scaling and zoom apply; uri wins over
        // path when both exist.
        Glide.with(holder.photoView).load(media.uri ?: media.path).into(holder.photoView)
    }
}
