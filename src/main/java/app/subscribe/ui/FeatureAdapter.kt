/*
 * Shows feature entries, each as an icon loaded through Glide above a text label drawn in one
 * shared color. Items repeat in groups of three whose containers sit at the left, center and
 * right.
 */
package app.subscribe.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.FeatureInfo
import com.bumptech.glide.Glide

internal class FeatureAdapter(
    private val features: ArrayList<FeatureInfo>,
    private val itemTextColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = LayoutVipExpireFeatureItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return ProductItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as ProductItemViewHolder) {
            val item = features[position]
            val lp = binding.container.layoutParams as FrameLayout.LayoutParams
            // Position modulo 3 picks the alignment. For example, position 4 gives 1, so the
            // container is centered. The params are assigned back so the view picks up the new
            // gravity.
            when (position % 3) {
                0 -> lp.gravity = Gravity.LEFT
                1 -> lp.gravity = Gravity.CENTER
                2 -> lp.gravity = Gravity.RIGHT
            }
            binding.container.layoutParams = lp
            Glide.with(itemView.context)
                .load(item.icon)
                .into(binding.icon)
            binding.label.setTextColor(itemTextColor)
            binding.label.text = item.msg
        }
    }

    override fun getItemCount(): Int = features.size
}
