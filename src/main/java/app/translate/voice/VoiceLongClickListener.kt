/*
 * Forwards a long press on a voice item to the holder's listener, with the bubble layout, the bean
 * and the current adapter position.
 */
package app.translate.voice

import android.view.View
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean

class VoiceLongClickListener(
    val holder: VoiceTransAdapter.VoiceViewHolder,
    val data: VoiceTransBean,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val viewHolder = holder
        val bean = data
        val listener = viewHolder.listener
        if (listener != null) {
            val layout = viewHolder.mRootView
            listener.onLayoutLongClick(layout, bean, viewHolder.adapterPosition)
        }
        // Returns true even when there is no listener, so the press is always consumed.
        return true
    }
}
