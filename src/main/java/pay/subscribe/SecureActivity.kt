package pay.subscribe

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.rentetix.translator.R

/** The package pay page (the VIP purchase page for users without a plan): hosts MultiPayFragment. */
class SecureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, MultiPayFragment()).commit()
        }
    }
}
