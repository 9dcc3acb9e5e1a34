/*
 * Creates the view holders for a banner pager. Each holder inflates one item layout, checks that
 * its image child is present, and wraps both in a binding. The data list is a public field, and
 * this class overrides only holder creation.
 */
package app.subscribe.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

class BannerAdapter(
    val data: ArrayList<Any>,
) : BannerPagerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_sub_banner_item, parent, false)
        val imageId = R.id.image
        // A missing image view fails at once with a NullPointerException that names the resource.
        // A layout without that id therefore crashes here, when the holder is created.
        val image = ViewBindings.findChildViewById<AppCompatImageView>(view, imageId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(imageId)
            )
        // The cast assumes the item layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val bind = LayoutSubBannerItemBinding(view as ConstraintLayout, image)
        return BannerViewHolder(bind)
    }
}
