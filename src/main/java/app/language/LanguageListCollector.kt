/*
 * Turns each emitted language list into dialog state and ignores null emissions. It marks the
 * selected language and builds a position-to-label map for the index bar. The item decoration gets
 * the list with a recent-language entry in front on the history page. The adapter gets the plain
 * list.
 */
package app.language

import android.util.SparseArray
import app.core.LanguageRepository
import com.rentetix.translator.domain.model.Language
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

class LanguageListCollector(private val dialog: SimLangChoiceDialog) : FlowCollector<List<Language>?> {
    override suspend fun emit(value: List<Language>?) {
        Objects.toString(value)
        if (value == null) return


        val sparseArray = SparseArray<String>()
        val indexs = HashMap<Int, String>()
        // On the history page, slot 0 holds "#" and each label position shifts by one to match the
        // recent entry in front. Only the first position of a label is kept, so labels A, A, B
        // give {0:#, 1:A, 3:B}, or {0:A, 2:B} on other pages.
        if (SimLangChoiceDialog.isHistoryPage(dialog.fromPage)) {
            indexs[0] = "#"
        }
        var position = 0 // 总索引位置
        for (i in value.indices) {
            val bean = value[i]
            // The match ignores case, and this loop only ever sets selected to 1.
            if (bean.language.lowercase() == dialog.selectedLang.lowercase()) {
                bean.selected = 1
            }
            val label = bean.firstPinYin
            if (!indexs.containsValue(label)) {
                indexs[if (SimLangChoiceDialog.isHistoryPage(dialog.fromPage)) position + 1 else position] = label
            }
            position++
        }
        val langs = ArrayList<Language>()
        // 添加最近语言项
        if (SimLangChoiceDialog.isHistoryPage(dialog.fromPage)) {
            val recent = LanguageRepository.recentLanguage()
            langs.add(recent)
        }
        langs.addAll(value)
        // 设置到 itemDecoration
        dialog.itemDecoration?.setLanguages(langs)

        for ((key, value1) in indexs) {
            sparseArray.put(key, value1)
        }
        dialog.binding?.indexBar?.setIndicators(sparseArray)
        dialog.binding?.indexBar?.setOnIndicatorIndexChangeListener(
            SimLangScrollListener(sparseArray, dialog)
        )
        dialog.languageAdapter?.setItems(value)
    }

}
