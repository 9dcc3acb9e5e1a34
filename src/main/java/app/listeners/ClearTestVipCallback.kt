package app.listeners

import android.widget.Toast
import app.profile.HomeScreen
import com.rentetix.translator.R

/** Runs once the test membership has been cleared and the user queried again: tells the user. */
class ClearTestVipCallback(val screen: HomeScreen) : () -> Unit {
    override fun invoke() {
        Toast.makeText(screen, R.string.test_vip_cleared, Toast.LENGTH_SHORT).show()
    }
}
