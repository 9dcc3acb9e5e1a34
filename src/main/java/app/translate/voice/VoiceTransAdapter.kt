/*
 * Shows voice translation records in a RecyclerView as left or right bubbles, chosen by each
 * bean's isLeft flag. Binding sets both texts and makes exactly one of three Lottie icons visible,
 * based on the bean's isDowning and isPlaying flags. It then wires the play button and the long
 * press to listener objects that forward to the VoiceItemListener copied onto the holder.
 */
package app.translate.voice

import com.rentetix.translator.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

class VoiceTransAdapter(
    val mContext: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Host callbacks; both receive the holder's adapter position at the time of the click, which
     * can differ from the position at bind time.
     */
    interface VoiceItemListener {
        fun onLayoutLongClick(
            layout: LinearLayout,
            data: VoiceTransBean,
            position: Int,
        )

        fun onPlayRequested(
            position: Int,
            data: VoiceTransBean,
        )
    }

    /**
     * Typed as Any, but every read casts to VoiceTransBean, so any other object throws when the
     * item is bound or its view type is looked up.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Every bind adds the holder; because this is a set, a holder that is rebound many times is
     * stored once.
     */
    val boundHolders: HashSet<RecyclerView.ViewHolder> = HashSet()
    var listener: VoiceItemListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val context = mContext
        // Only type 1 gets the left layout; getItemViewType otherwise returns 2, and that goes to
        // the right layout.
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(2131493146, parent, false)
            return LeftVoiceViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(2131493151, parent, false)
        return RightVoiceViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        boundHolders.add(holder)
        val viewHolder = holder as VoiceViewHolder
        val bean = items[position] as VoiceTransBean
        viewHolder.sourceText.text = bean.srcContent
        viewHolder.dstText.text = bean.dstContent

        val downloading = bean.isDowning
        val downloadView: View = viewHolder.downloadView
        val idleAnimView: View = viewHolder.idleAnim
        val playAnimView = viewHolder.playAnim

        // Downloading takes precedence: a bean with both flags set shows only the download icon.
        if (downloading) {
            downloadView.alpha = 1.0f
            playAnimView.alpha = 0.0f
            idleAnimView.alpha = 0.0f
        } else {
            downloadView.alpha = 0.0f
            if (bean.isPlaying) {
                playAnimView.alpha = 1.0f
                idleAnimView.alpha = 0.0f
                // A repeat count of -1 loops the playing animation until a later bind cancels it.
                playAnimView.repeatCount = -1
                playAnimView.playAnimation()
            } else {
                playAnimView.repeatCount = 0
                playAnimView.cancelAnimation()
                playAnimView.progress = 1.0f
                playAnimView.alpha = 0.0f
                idleAnimView.alpha = 1.0f
            }
        }

        // New listeners are built on each bind, so they capture the bean now at this position
        // rather than one from an earlier recycle.
        val clickListener = VoiceActionClickListener(bean, viewHolder, 0)
        viewHolder.playButton.setOnClickListener(clickListener)
        viewHolder.itemView.setOnLongClickListener(VoiceLongClickListener(viewHolder, bean))
        // The listener is copied at bind time, so a later change reaches a holder only when it is
        // bound again.
        viewHolder.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val data = items[position] as VoiceTransBean
        return if (data.isLeft) {
            1
        } else {
            2
        }
    }

    inner open class VoiceViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        val sourceText: TextView = itemView.findViewById(R.id.id_tv_translate_src)
        val dstText: TextView = itemView.findViewById(R.id.id_tv_translate_dst)
        val mRootView: LinearLayout = itemView.findViewById(R.id.id_ll_layout)
        val downloadView: LottieAnimationView = itemView.findViewById(R.id.id_iv_downloading)
        val idleAnim: LottieAnimationView = itemView.findViewById(R.id.id_iv_voice_idle)
        val playAnim: LottieAnimationView = itemView.findViewById(R.id.id_iv_voice_playing)
        val playButton: View = itemView.findViewById(R.id.keyboardRoot)
        var listener: VoiceItemListener? = null
    }

    inner class LeftVoiceViewHolder(
        itemView: View,
    ) : VoiceViewHolder(itemView)

    inner class RightVoiceViewHolder(
        itemView: View,
    ) : VoiceViewHolder(itemView)
}
