/*
 * Keeps the index bar highlight in step with the list section: positions above zero select by
 * label, others reset to index 0.
 */
package app.language

class IndexChangeListener(private val dialog: SimLangChoiceDialog) : SectionHeaderDecoration.OnSectionChangedListener {
    override fun onSectionChanged(position: Int, content: String) {
        if (position > 0) {
            dialog.binding?.indexBar?.setOutChangeIndex(content)
        } else {
            dialog.binding?.indexBar?.setOutChangeIndex(0)
        }
    }
}
