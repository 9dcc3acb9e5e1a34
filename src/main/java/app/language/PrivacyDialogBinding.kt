package app.language

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.media2.MainThreadHandler

/**
 * The search box watcher of LanguageSelectDialog: the clear and cancel buttons show while there is
 * text, and the search runs once the text has stayed unchanged for 300 ms.
 */
class PrivacyDialogBinding(private val dialog: LanguageSelectDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        MainThreadHandler.removeCallbacks("search_delayed_token")
    }

    override fun afterTextChanged(s: Editable?) {
        val hasText = s != null && !TextUtils.isEmpty(s.toString())
        dialog.binding?.clearButton?.visibility = if (hasText) View.VISIBLE else View.GONE
        if (hasText) {
            dialog.binding?.cancelButton?.visibility = View.VISIBLE
        }
        MainThreadHandler.removeCallbacks("search_delayed_token")
        val text = s?.toString() ?: return
        MainThreadHandler.postDelayedWithToken("search_delayed_token", 300L) {
            dialog.viewModel?.handleAction(Action.Search(text))
        }
    }
}
