/*
 * Binds document translation history records to list rows: callers fill the public items list and
 * notify the adapter, and each bind sets the filename, icon, language labels and click handlers.
 * Taps open BaseActivity through DocumentItemClickListener, and long presses go through
 * DocumentItemLongClickListener to longClickListener.
 */
package app.document.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media2.AppContextHolder
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import java.util.Locale
import ui.widget.ContainerLayout

class DocumentHistoryAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<DocumentTransHistoryBean>()
    /**
     * Called on long press with the row's container, its record and its adapter position; while
     * null, long presses are still consumed but do nothing.
     */
    var longClickListener: ((ContainerLayout, DocumentTransHistoryBean, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.yarno, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val bean = items[position]

        val count = getItemCount()
        val line = viewHolder.recordView
        // INVISIBLE keeps the space of the last row's separator, and because holders are recycled,
        // every other row must set VISIBLE again.
        if (position == count - 1) {
            line.visibility = View.INVISIBLE
        } else {
            line.visibility = View.VISIBLE
        }

        viewHolder.fileName.text = bean.filename

        var name = bean.filename
        if (name == null) {
            name = "doc"
        }
        // A null filename or one without a dot yields "doc" and so counts as Word: "notes" gives
        // "doc" and the Word icon, while "Deck.PPTX" gives "pptx" and the ppt_72 icon.
        val ext = name.substringAfterLast('.', "doc").lowercase(Locale.ROOT)
        val isWord = "doc" == ext || "docx" == ext

        viewHolder.icon.setImageResource(
            if (isWord) R.drawable.word_72 else R.drawable.ppt_72
        )

        viewHolder.srcLang.setText(languageName(this, bean.srcCode))
        viewHolder.dstLang.setText(languageName(this, bean.dstCode))

        // New listeners are made on every bind so they capture this row's current record, not one
        // left over from a recycled holder.
        viewHolder.itemView.setOnClickListener(DocumentItemClickListener(viewHolder, bean))
        viewHolder.itemView.setOnLongClickListener(
            DocumentItemLongClickListener(this, viewHolder, bean)
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recordView: View = itemView.findViewById(R.id.view_record)
        val container: ContainerLayout = itemView.findViewById(R.id.cl_container)
        val fileName: TextView = itemView.findViewById(R.id.tv_record_file_name)
        val icon: ImageView = itemView.findViewById(R.id.iv_record_icon)
        val srcLang: TextView = itemView.findViewById(R.id.tv_src_record_lang)
        val dstLang: TextView = itemView.findViewById(R.id.tv_dst_record_lang)
    }

    companion object {
        /**
         * Only "zh-CHS" and "en" get a label; any other code, including null, shows an empty
         * string.
         */
        private fun languageName(adapter: DocumentHistoryAdapter, code: String?): String {
            return when (code) {
                "zh-CHS" -> AppContextHolder.getString(R.string.vnlrp)
                "en" -> AppContextHolder.getString(R.string.vfhup)
                else -> ""
            }
        }
    }
}
