/*
 * Inflates activity_subscribe and hands the action view's clicks to CloseClickListener;
 * SubscribeRefreshTask turns the view back on through setActionEnabled.
 */
package app.subscribe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui4.CloseClickListener
import com.rentetix.translator.R

/** Subscription screen: its action button refreshes the subscription state. */
class SubscribeActivity : AppCompatActivity() {

    private lateinit var actionView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe)
        actionView = findViewById(R.id.subscribe_action)
        actionView.setOnClickListener(CloseClickListener(this, 1))
    }

    /**
     * actionView is assigned in onCreate, so a call before that throws because the lateinit
     * property is not yet set.
     */
    fun setActionEnabled(enabled: Boolean) {
        actionView.isEnabled = enabled
    }
}
