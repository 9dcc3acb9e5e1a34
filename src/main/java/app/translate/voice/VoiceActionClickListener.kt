/*
 * Dispatches clicks for three screens by kind: kind 0 starts playback of a voice item, kind 1
 * toggles the notification switch, and any other kind deletes a document. data and target are cast
 * to the types each kind expects, so a mismatch throws ClassCastException on click.
 */
package app.translate.voice

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.binding2.ItemViewHolder
import app.profile.ProfileSettingsActivity
import app.ui.documenthistory.AiChatFragment
import app.ui.documenthistory.DeleteDocumentLambda
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean
import kotlinx.coroutines.launch

// One listener class shared by several screens; kind picks which click it handles.
class VoiceActionClickListener(
    val data: Any,
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val bean = data as VoiceTransBean
                val holder = target as VoiceTransAdapter.VoiceViewHolder
                bean.isDowning
                bean.isPlaying
                // Clicks are ignored while the item is downloading or playing; otherwise the flags
                // are set, so a rebind also shows the download icon.
                if (!bean.isDowning && !bean.isPlaying) {
                    bean.isDowning = true
                    bean.isPendPlay = true
                    holder.playAnim.setAlpha(0.0f)
                    holder.idleAnim.setAlpha(0.0f)
                    holder.downloadView.setAlpha(1.0f)
                    val listener = holder.listener
                    if (listener != null) {
                        listener.onPlayRequested(holder.adapterPosition, bean)
                    }
                }
            }
            1 -> {
                val notify = data as AppCompatImageView
                val activity = target as ProfileSettingsActivity
                // The value reported is the selected state after the toggle.
                notify.setSelected(!notify.isSelected())
                activity.requestNotificationSwitch(notify.isSelected())
            }
            else -> {
                val fragment = data as AiChatFragment
                val holder = target as ItemViewHolder
                fragment.lifecycleScope.launch(block = DeleteDocumentLambda(holder, fragment))
            }
        }
    }
}
