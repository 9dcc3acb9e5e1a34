/*
 * Builds a menu screen in which five rows (item1, item2, item6, item7, item8) open WebPageScreen
 * through WebPageLauncher. Each of those rows passes a Bundle with a "url" string resource and a
 * "title" string resource. Three other rows and the version label each get their own listener
 * object, built from this activity. All wiring happens once in initView, and onDestroy returns
 * pageIndex to its starting value.
 */
package app.profile

import com.rentetix.translator.R
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.base.BindingActivity
import app.dialog4.ConfirmClickListener
import app.listeners.ItemClickListener1
import app.listeners.ItemClickListener2
import app.listeners.ItemClickListener3
import app.listeners.TranslateStateCallback3
import app.listeners.ViewKindListener
import app.media2.click
import app.profile.WebPageScreen.WebPageLauncher
import app.profile.databinding.HomeBinding
import kotlinx.coroutines.launch

class HomeScreen : BindingActivity<HomeBinding>(R.layout.activity_about) {

    /**
     * Public and mutable, starts at INITIAL_INDEX (0), and is put back to that value in onDestroy.
     */
    var pageIndex = INITIAL_INDEX

    /** Taps on the version text; ConfirmClickListener acts on the sixth. */
    var clickCount = 0

    override fun initView() {
        // The ?. chain skips the insets listener when binding or rootLayout is null; the 0 is
        // passed unchanged to ViewKindListener.
        binding?.rootLayout?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, ViewKindListener(root, 0))
        }
        // The version label is a fixed string, not read from package info.
        binding?.versionText?.text = "1.0.1"
        // Runs TranslateStateCallback3 as the coroutine body in lifecycleScope, so it is cancelled
        // when this activity is destroyed.
        lifecycleScope.launch(block = TranslateStateCallback3(this, null))
        // A new Bundle is built on every tap; the "url" and "title" keys must match the
        // getStringExtra calls in WebPageScreen, which finishes at once if "url" is absent.
        binding?.item1?.click {
            WebPageLauncher.start(this, Bundle().apply {
                putString("url", getString(R.string.post_home_h5_1))
                putString("title", getString(R.string.mine_task_web_title_1))
            })
        }
        binding?.item2?.click {
            WebPageLauncher.start(this, Bundle().apply {
                putString("url", getString(R.string.post_home_h5_2))
                putString("title", getString(R.string.mine_task_web_title_2))
            })
        }
        // These rows hand their taps to listener classes given this activity; their behaviour is
        // defined in those classes.
        binding?.item3?.click(ItemClickListener1(this))
        binding?.item4?.click(ItemClickListener2(this))
        binding?.item5?.click(ItemClickListener3(this))

        // Uses plain setOnClickListener instead of the click extension that the rows use.
        binding?.versionText?.setOnClickListener(ConfirmClickListener(this, 6))
        binding?.item6?.click {
            WebPageLauncher.start(this, Bundle().apply {
                putString("url", getString(R.string.post_home_h5_6))
                putString("title", getString(R.string.mine_photo_title))
            })
        }
        binding?.item7?.click {
            WebPageLauncher.start(this, Bundle().apply {
                putString("url", getString(R.string.post_home_h5_7))
                putString("title", getString(R.string.mine_video_title))
            })
        }
        binding?.item8?.click {
            WebPageLauncher.start(this, Bundle().apply {
                putString("url", getString(R.string.post_home_h5_8))
                putString("title", getString(R.string.mine_content_managet_setting))
            })
        }
    }

    /**
     * Resets pageIndex before the base class runs its own teardown.
     */
    override fun onDestroy() {
        // 重置页面索引
        pageIndex = INITIAL_INDEX

        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
