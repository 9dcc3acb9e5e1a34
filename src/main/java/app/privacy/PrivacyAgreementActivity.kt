/*
 * Shows the agreement layout and lets the check view toggle its own selected state as the tick.
 * Clicks on agree and exit go to ToggleSelectionHandler and FinishActivityAction. The consent flag
 * lives in its own preferences file, which isAgreed reads and onAgreed writes.
 */
package app.privacy

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rentetix.translator.R
import ui.callbacks.FinishActivityAction
import ui.callbacks.ToggleSelectionHandler

/**
 * First-run screen: the user ticks the agreement box and goes on, or leaves. Going on without the
 * tick opens AgreementDialog, whose consent ticks the box and goes on. The consent is kept, so
 * the start shows this screen only while isAgreed() is false; the screen ends with RESULT_OK once
 * the user has agreed.
 */
class PrivacyAgreementActivity : AppCompatActivity() {

    /** The views that the click handlers of this screen reach. */
    class Views(root: View) {
        /**
         * Each lookup throws when its id is missing from the layout, because the result is stored
         * as a non-null View.
         */
        val agreeCheck: View = root.findViewById(R.id.privacy_agree_check)
        val agreeButton: View = root.findViewById(R.id.privacy_agree_button)
        val exitButton: View = root.findViewById(R.id.privacy_exit_button)
    }

    var binding: Views? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_agreement)
        // Views is built only after setContentView, because the lookups search the inflated
        // content.
        val views = Views(findViewById(android.R.id.content))
        binding = views
        // The selected state is the only on-screen record of the tick; each click flips it.
        views.agreeCheck.setOnClickListener { it.isSelected = !it.isSelected }
        val goOn = ToggleSelectionHandler(this)
        views.agreeButton.setOnClickListener { goOn(it) }
        val leave = FinishActivityAction(this)
        views.exitButton.setOnClickListener { leave(it) }
    }

    fun logTag() {
        Log.d(TAG, "login callback")
    }

    /** A link inside the agreement text: blue and not underlined. */
    abstract class LinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // super sets the paint's link colour and underline first; the next two lines then
            // override both.
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#2782FF")
            ds.isUnderlineText = false
        }
    }

    companion object {
        private const val TAG = "PrivacyAgreement"
        private const val PREFS = "privacy_agreement"
        private const val KEY_AGREED = "agreed"

        @JvmStatic
        fun isAgreed(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

        /** Keeps the consent and ends the screen with RESULT_OK. */
        @JvmStatic
        fun onAgreed(activity: PrivacyAgreementActivity) {
            // apply writes to disk asynchronously but updates the in-memory value at once, so
            // isAgreed sees true straight away.
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
            // The result must be set before finish, or the caller does not receive RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
