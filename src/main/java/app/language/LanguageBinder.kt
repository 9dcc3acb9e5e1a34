/*
 * Binds one language row: a highlight background for the selected language, the icon loaded by
 * Glide with a rotating placeholder and a letter fallback, and the name in a colour that depends
 * on selection. With selectedOnly set, every name keeps the default colour while the background
 * still marks the selected row.
 */
package app.language

import com.rentetix.translator.R
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.BaseItemAdapter
import app.binding2.ItemViewHolder
import app.login.OneKeyLoginConfig
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.rentetix.translator.domain.model.Language

class LanguageBinder(
    private val selectedOnly: Boolean
) : BaseItemAdapter<Language>(R.layout.item_language) {
    override fun bind(holder: ItemViewHolder, bean: Language, position: Int) {
        val container = holder.getView(R.id.rootName) as ConstraintLayout?
        container?.let {
            if (bean.isSelected()) {
                container.setBackgroundResource(R.drawable.bg_select_placeholer)
            } else {
                container.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        val images = holder.getView(R.id.languageImage) as ShapeableImageView?
        val text = holder.getView(R.id.languageName) as AppCompatTextView?
        val placeholder = holder.getView(R.id.placeholder) as TextView?
        images?.let {
            Glide.with(it.context).load(bean.icon)
                .listener(FirstPinYinTarget(placeholder, bean))
                .placeholder(
                    OneKeyLoginConfig.RESOURCE_IDS[if (position < 0) 0 else position % 7]
                )
                .into(it)
        }
        text?.let {
            it.text = bean.name
            // selectedOnly overrides the highlight colour, giving selected and unselected rows the
            // same L1 text colour.
            if (selectedOnly) {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_text_default_L1))
            } else if (bean.isSelected()) {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_text_default_L8))
            } else {
                it.setTextColor(holder.itemView.context.getColor(R.color.color_text_default_L1))
            }
        }
    }

}
