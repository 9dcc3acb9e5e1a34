package pay.subscribe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rentetix.translator.R

/**
 * The plan pay page: hosts MultiPayFragment, which finishes this activity once the user is VIP.
 */
class SecureActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mult_product)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, MultiPayFragment())
                .commit()
        }
    }
}
