/*
 * Binds one document translation history record to a list row. The item is cast to
 * DocumentTransHistoryBean, its filename picks the row icon and fills the name text, and its
 * source and target codes are turned into labels by getLanguageLabel. getLanguageLabel sits in the
 * companion, so other code can call it without an adapter.
 */
package app.dialog3

import android.widget.ImageView
import android.widget.TextView
import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder
import app.media2.AppContextHolder
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * 处理历史记录列表适配器
 */
class DocumentHistoryAdapter : BaseItemAdapter<Any>(R.layout.item_document_history) {

    override fun bind(holder: ItemViewHolder, data: Any, position: Int) {
        // The adapter is typed on Any, so an item that is not a DocumentTransHistoryBean throws
        // ClassCastException here.
        val history = data as DocumentTransHistoryBean

        val ivFileIcon = holder.getView(R.id.iv_file_icon) as ImageView
        val tvFileName = holder.getView(R.id.tv_file_name) as TextView
        val tvSourceLanguage = holder.getView(R.id.tv_source_language) as TextView
        val tvTargetLanguage = holder.getView(R.id.tv_target_language) as TextView

        // 根据文件扩展名设置图标
        val extension = history.filename?.substringAfterLast('.')?.lowercase()
        // The extension is the lowercased text after the last dot, so "Report.DOCX" gives "docx".
        // A null filename gives null and falls to the else branch.
        val iconRes = when (extension) {
            "pdf" -> R.drawable.ic_pdf
            "doc", "docx" -> R.drawable.ic_doc
            else -> R.drawable.ic_pdf
        }
        ivFileIcon.setImageResource(iconRes)

        // 设置文件名
        tvFileName.text = history.filename

        // 设置语言
        tvSourceLanguage.text = getLanguageLabel(history.srcCode)
        tvTargetLanguage.text = getLanguageLabel(history.dstCode)
    }

    companion object {
        fun getLanguageLabel(code: String?): String {
            return when (code) {
                "zh-CHS" -> AppContextHolder.getString(R.string.chinese_simple)
                "en" -> AppContextHolder.getString(R.string.documenttrans_select_language_english)
                else -> ""
            }
        }
    }
}
