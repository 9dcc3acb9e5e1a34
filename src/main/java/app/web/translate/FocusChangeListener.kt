/*
 * Logs each focus change of the watched view and turns translate mode on when focus arrives;
 * losing focus changes nothing.
 */
package app.web.translate

import android.util.Log
import android.view.View
import app.ui3.WebTranslateActivity

class FocusChangeListener(private val activity: WebTranslateActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        Log.i(WebTranslateActivity.TAG, "onFocusChange: hasFocus=$hasFocus")
        if (hasFocus) activity.setTranslateMode(true)
    }
}
