/*
 * Wires each document-history row as it is bound. The root layout gets a history-item click
 * listener and the speak button gets a voice-action listener, both built from the row's holder and
 * the owning fragment.
 */
package app.ui.documenthistory

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ItemClickListener
import app.binding2.ItemViewHolder
import app.dialog3.HistoryItemClickListener
import app.translate.voice.VoiceActionClickListener
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

class DocumentHistoryItemListener(val fragment: AiChatFragment) : ItemClickListener<DocumentTransHistoryBean> {

    /**
     * Runs for every bound holder; setOnClickListener replaces any earlier listener, so reused
     * views never stack handlers.
     */
    override fun bind(holder: ItemViewHolder) {
        // These casts throw if the row lacks the view or it is of another type.
        val root = holder.getView(R.id.root) as ConstraintLayout
        root.setOnClickListener(HistoryItemClickListener(holder, fragment))
        val speakButton = holder.getView(R.id.speakButton) as TextView
        speakButton.setOnClickListener(VoiceActionClickListener(fragment, holder, 2))
    }

    /**
     * Left empty because row clicks go through the listeners set in bind.
     */
    override fun onItemClick(view: View, holder: ItemViewHolder, item: DocumentTransHistoryBean) {
    }
}
