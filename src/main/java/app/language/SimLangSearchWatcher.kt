package app.language

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.media2.MainThreadHandler

/**
 * The search box watcher of SimLangChoiceDialog: the clear and close buttons show while there is
 * text, and the view model searches once the text has stayed unchanged for 300 ms.
 */
class SimLangSearchWatcher(private val dialog: SimLangChoiceDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        MainThreadHandler.removeCallbacks("search_delayed_token")
    }

    override fun afterTextChanged(s: Editable?) {
        val hasText = s != null && !TextUtils.isEmpty(s.toString())
        dialog.binding?.clearSearchButton?.visibility = if (hasText) View.VISIBLE else View.GONE
        if (hasText) {
            dialog.binding?.closeSearchButton?.visibility = View.VISIBLE
        }
        MainThreadHandler.removeCallbacks("search_delayed_token")
        val text = s?.toString() ?: return
        MainThreadHandler.postDelayedWithToken("search_delayed_token", 300L) { dialog.viewModel.search(text) }
    }
}
