/*
 * RecyclerView adapter that shows FeatureInfo entries as rows with an icon and a line of text.
 * onCreateViewHolder inflates the row layout and wraps its image and text views in a
 * ProviderBinding held by a FeatureViewHolder. onBindViewHolder loads the icon with Glide and
 * applies the colour and text size passed to the constructor. Each row's width depends on how many
 * features the whole list holds.
 */
package app.subscribe.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.media2.AppContextHolder
import com.base.subscribe.R
import com.base.subscribe.bean.FeatureInfo
import com.bumptech.glide.Glide

class FeatureAdapter2(
    val features: ArrayList<FeatureInfo>,
    val textColor: Int,
    val textSize: Int,
    val textSizeUnit: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = features.size

    /**
     * Looks up the required child views by id. `id` always holds the view being sought, so if one
     * is missing the exception names that view's resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_feature_item, parent, false)
        var id = R.id.image
        val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (imageView != null) {
            val rootLayout = view as LinearLayout
            id = R.id.text
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (titleView != null) {
                // rootLayout is passed twice, as the binding root and as listLayout, the view
                // whose width onBindViewHolder changes.
                val binding = ProviderBinding(rootLayout, imageView, rootLayout, titleView)
                return FeatureViewHolder(this, binding)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureViewHolder).let {
            val info = features[position]
            val adapter = it.adapter
            val providerBinding = it.itemViewBind
            // With five or more features each row gets the fixed width sub_dp_70; with fewer it
            // matches the parent. requestLayout makes the changed params take effect.
            if (adapter.features.size >= 5) {
                (providerBinding.listLayout as LinearLayout).layoutParams.width = it.itemView.context.resources.getDimension(R.dimen.sub_dp_70).toInt()
                (providerBinding.listLayout as LinearLayout).requestLayout()
            } else {
                (providerBinding.listLayout as LinearLayout).layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                (providerBinding.listLayout as LinearLayout).requestLayout()
            }
            Glide.with(it.itemView.context)
                .load(info.icon).into(providerBinding.imageView as AppCompatImageView)
            (providerBinding.titleView as AppCompatTextView).run {
                setTextColor(adapter.textColor)
                // A textSize of -1 means none was given, so the layout's own text size stays.
                if (adapter.textSize != -1) {
                    // px -> dp
                    val size = (adapter.textSize / AppContextHolder.context.resources.displayMetrics.density + 0.5f).toInt()
                    setTextSize(adapter.textSizeUnit, size.toFloat())
                }
                text = info.msg
            }
        }
    }
}
