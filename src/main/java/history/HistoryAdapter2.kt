/*
 * Binds text translation history items to rows that show the source and translated text. Each row
 * stacks three Lottie animations, and each bind sets exactly one of them to alpha 1. The loading
 * animation shows while the item downloads, the looping play animation while it plays, and the
 * done animation otherwise. Every bound holder is recorded in a set.
 */
package history

import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean
import java.util.HashSet

class HistoryAdapter2 : BaseItemAdapter<Any?>(R.layout.item_history_2) {

    /**
     * A holder is added on every bind and never removed here. Because this is a set, rebinding the
     * same holder adds no duplicate.
     */
    val boundHolders = HashSet<RecyclerView.ViewHolder>()

    override fun bind(
        holder: ItemViewHolder,
        item: Any?,
        position: Int
    ) {
        // Every item must be a TextTransHistoryBean; any other value, null included, throws at
        // this cast.
        val bean = item as TextTransHistoryBean

        boundHolders.add(holder)

        holder.setText(R.id.srcContentTv, bean.srcContent)

        holder.setText(R.id.dstContentTv, bean.dstContent)

        val playAnimation = holder.getView(R.id.play_animation) as LottieAnimationView
        val doneAnimation = holder.getView(R.id.done_animation) as LottieAnimationView
        val loadingAnimation = holder.getView(R.id.download_loading) as LottieAnimationView

        if (bean.isDowning) {
            loadingAnimation.alpha = 1f
            playAnimation.alpha = 0f
            doneAnimation.alpha = 0f
        } else {
            loadingAnimation.alpha = 0f
            if (bean.isPlaying) {
                playAnimation.alpha = 1f
                doneAnimation.alpha = 0f
                playAnimation.repeatCount = LottieDrawable.INFINITE
                playAnimation.playAnimation()
            } else {
                // The play animation stops on its last frame and is hidden, so a recycled holder
                // does not keep looping from an earlier bind.
                playAnimation.repeatCount = 0
                playAnimation.cancelAnimation()
                playAnimation.progress = 1f
                playAnimation.alpha = 0f
                doneAnimation.alpha = 1f
            }
        }
    }
}
