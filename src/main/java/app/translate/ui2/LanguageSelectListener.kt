/*
 * Records a language picked in the dialog for one side, chosen by isSource. Its history list is
 * kept newest first, then the fragment's side field and updateLanguage receive the choice.
 */
package app.translate.ui2

import app.language.SimLangChoiceDialog
import app.voice.VoiceTranslateFragment
import com.rentetix.translator.domain.model.Language

/**
 * 语言选择结果回调（左/右），写入历史并更新当前选择。
 */
class LanguageSelectListener(val host: VoiceTranslateFragment, val isSource: Boolean) :
    SimLangChoiceDialog.LanguageSelectionListener {
    override fun onLanguageSelected(bean: Language) {
        val fragment = host
        val selectSource = isSource
        val arrayList = if (selectSource) fragment.srcHistory else fragment.dstHistory
        if (arrayList.contains(bean)) {
            // 重复选择：若成功移除旧项后再插回首位
            if (arrayList.remove(bean)) {
                arrayList.add(0, bean)
            }
        } else {
            // 新增项：插入首位并维护上限
            arrayList.add(0, bean)
            // Only this branch grows the list, so the list stays at the limit. With limit 5 and
            // five entries, a sixth pick reaches 6 and the oldest entry is dropped.
            if (arrayList.size > fragment.limit) {
                arrayList.removeLast()
            }
        }
        if (selectSource) fragment.leftLanguage = bean else fragment.rightLanguage = bean
        fragment.updateLanguage(bean, selectSource)
    }
}
