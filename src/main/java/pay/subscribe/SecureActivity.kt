/*
 * Hosts a single fragment in the activity's content view.
 */
package pay.subscribe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The package pay page: shows MultiPayFragment, the products a non-member can buy. */
class SecureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MultiPayFragment()).commit()
        }
    }
}
