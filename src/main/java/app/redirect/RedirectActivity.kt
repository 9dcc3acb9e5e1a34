/*
 * Opens the push message list on creation when an intent is present, then finishes itself.
 */
package app.redirect

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.push.PushListFragment

// Forwards to the push message list and closes itself
class RedirectActivity : FragmentActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null intent nothing starts and this activity stays open.
        intent?.let {
            it.getStringExtra("extra")

            val targetIntent = Intent(this, PushListFragment::class.java)
            startActivity(targetIntent)

            finish()
        }
    }
}
