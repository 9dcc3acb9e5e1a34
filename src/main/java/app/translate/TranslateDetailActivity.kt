/*
 * Shows one translation pair taken from the launching intent. The source and target strings go
 * into two text views. The two play buttons, the copy button and the share button each get a
 * listener built from this activity and an integer code. The intent extra is read once, on the
 * first getTranslateBean call, so both text assignments in initView use the same parsed object.
 */
package app.translate

import com.rentetix.translator.R
import androidx.core.view.ViewCompat
import com.rentetix.translator.domain.model.TranslateShowBean
import app.base.BindingActivity
import app.insets.InsetsHeightListener
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ActionClickListener2
import app.subscribe.ui2.ClickDispatcher
import app.ui4.CloseClickListener
import ui.binding.TranslateBinding

// 翻译详情页
class TranslateDetailActivity : BindingActivity<TranslateBinding>(R.layout.activity_translate) {
    /**
     * If the intent has no "extra_name" parcelable, the value is null, and the ?.source and
     * ?.target reads below set null text on both views.
     */
    private val translateBeanLazy = lazy {
        intent.getParcelableExtra<TranslateShowBean>("extra_name") }
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView() {
        binding?.headerView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, InsetsHeightListener(it, 0))
        }
        binding?.sourceText?.let {
            it.text = getTranslateBean()?.source
        }
        binding?.targetText?.let {
            it.text = getTranslateBean()?.target
        }
        // 原文标点击
        binding?.sourcePlayButton?.setOnClickListener(CloseClickListener(this, 6))
        binding?.targetPlayButton?.setOnClickListener(ActionClickListener2(this, 8))

        // 点击复制
        binding?.copyButton?.setOnClickListener(ClickHandler(this, 4))
        // 点击分享
        binding?.shareButton?.setOnClickListener(ClickDispatcher(this, 4))
    }

    /**
     * Every caller shares the single lazily parsed bean and never re-reads the intent.
     */
    fun getTranslateBean(): TranslateShowBean? {
        return translateBeanLazy.value
    }
}
