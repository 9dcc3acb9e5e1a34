/*
 * Syncs the dialog's indicator with scrolled sections: positive positions pass the section text,
 * other positions reset it to index 0.
 */
package app.language

class ContentChangeListener(private val dialog: LanguageSelectDialog) : SectionHeaderDecoration.OnSectionChangedListener {
    override fun onSectionChanged(position: Int, content: String) {
        if (position > 0) {
            dialog.binding?.indicatorView?.setOutChangeIndex(content)
        } else {
            dialog.binding?.indicatorView?.setOutChangeIndex(0)
        }
    }
}
