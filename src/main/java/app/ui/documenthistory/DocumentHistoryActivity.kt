/*
 * Puts a DocumentTranslateFragment into the window's content area when the activity is first
 * created.
 */
package app.ui.documenthistory

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The documents page the home's document tab opens: it hosts the document translation page. */
class DocumentHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from saved state, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, DocumentTranslateFragment()).commit()
        }
    }
}
