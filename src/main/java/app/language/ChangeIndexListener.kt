/*
 * Keeps the dialog's index indicator in step with the scrolled section: its text beyond section 0,
 * otherwise index 0.
 */
package app.language

class ChangeIndexListener(private val dialog: LanguageSelectDialog2) :
    SectionHeaderDecoration.OnSectionChangedListener {
    override fun onSectionChanged(index: Int, content: String) {
        if (index > 0) {
            dialog.binding?.indicatorView?.setOutChangeIndex(content)
        } else {
            dialog.binding?.indicatorView?.setOutChangeIndex(0)
        }
    }
}
