/*
 * Shows a phone-number login panel that slides up from the bottom and picks one of two layouts by
 * reading PhoneLoginHelper.mNoSmsLogin. onCreate styles the window, adds the activity to
 * ServiceBinder.listeners once, inflates the chosen binding and runs the matching setup. Each
 * setup reads open_type from the intent, tints the backdrop, adds a "type_extra" argument to the
 * navigation graph and posts a slide-in. finish() slides the same panel down before really
 * finishing, and onDestroy takes the activity out of the listener list. mNoSmsLogin must keep its
 * value from onCreate to finish, because both read it to choose the layout.
 */
package com.callaren.phonelogin.page

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.phonelogin.ui.AnimatorEndListener
import app.phonelogin.ui.AnimatorEndListener3
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.LoginPageBinding
import app.phonelogin.ui.NoSmsActivityLambda
import app.phonelogin.ui.NoteLoginLauncher
import app.phonelogin.ui.PhoneLoginUtils
import app.phonelogin.ui.PlNoteCodeBinding
import app.phonelogin.ui.ServiceBinder
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.data.PlPageListener

class PlNoteLoginActivity : AppCompatActivity(), PlPageListener, Bean {
    companion object : NoteLoginLauncher() {
        /**
         * The setup methods read these keys as string literals, so changing a constant alone does
         * not change which extra is read.
         */
        const val STATE_EXTRA = "is_show_ali_login" //是否展示别的登录方式

        const val STATE_EXTRA_OPEN_TYPE = "open_type" //打开的类型

        const val TYPE_EXTRA = "type_extra"

        /**
         * The panel starts one full height below its resting place and rises to 0 in 200 ms. For
         * example, with a height of 800 px, translationY animates from 800 to 0. The call is
         * posted so that layout has already set the height; with a height of 0 there would be no
         * visible slide.
         */
        fun slideInDefault(activity: PlNoteLoginActivity) {
            val binding = activity.defaultBinding
            binding.slideLayout.translationY = binding.slideLayout.height.toFloat()
            binding.slideLayout.alpha = 1f
            binding.slideLayout.animate()?.translationY(0f)?.setDuration(200)?.start()
        }

        /**
         * This does the same slide-in as slideInDefault, but on the no-SMS fragment container.
         */
        private fun slideInNoSms(activity: PlNoteLoginActivity) {
            val binding = activity.noSmsBinding
            binding.fragmentContainer.translationY = binding.fragmentContainer.height.toFloat()
            binding.fragmentContainer.alpha = 1f
            binding.fragmentContainer.animate()?.translationY(0f)?.setDuration(200)?.start()
        }
    }

    /**
     * Both bindings are lazy, so only the one chosen in onCreate is inflated. Touching the other
     * would inflate an unused layout.
     */
    private val defaultBinding: PlNoteCodeBinding by lazy { PlNoteCodeBinding.inflate(layoutInflater) }
    /**
     * If NoSmsActivityLambda returns any other type, this cast throws ClassCastException.
     */
    private val noSmsBinding: LoginPageBinding by lazy { NoSmsActivityLambda(this, 1).invoke() as LoginPageBinding }

    private fun setupStandardLayout() {
        // 从 Intent 中获取参数
        val isShowAliLogin = intent.getBooleanExtra("is_show_ali_login", false)
        // A missing extra falls back to "dire_open". Only "one_login_open" gets the transparent
        // backdrop; every other value gets the dimmed color.
        val openType = intent.getStringExtra("open_type") ?: "dire_open"
        AppLogger.logThread("PhoneLoginHelper", "openType:$openType")

        // Only the standard layout notifies the login callback here.
        PhoneLoginHelper.mPlCallback?.onLoginShow(openType)

        // 根据 openType 设置背景
        defaultBinding.contentLayout.setBackgroundColor(
            if (openType == "one_login_open") {
                0
            } else {
                ContextCompat.getColor(this, R.color.color_b3000000)
            }
        )

        // This cast fails if the inflated layout lacks this fragment id, so it has to run after
        // setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.pl_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Destinations find is_show_ali_login inside the default Bundle of "type_extra".
        navController.graph.apply {
            // 加入更多参数
            addArgument(
                "type_extra",
                NavArgument.Builder()
                    .setDefaultValue(
                        Bundle().apply {
                            putBoolean("is_show_ali_login", isShowAliLogin)
                        }
                    )
                    .build()
            )
        }

        defaultBinding.slideLayout.post { slideInDefault(this) }
    }

    private fun setupNoSmsLayout() {
        val openType = intent.getStringExtra("open_type") ?: "dire_open"
        AppLogger.logThread("PhoneLoginHelper", "openType:$openType")

        noSmsBinding.contentLayout.setBackgroundColor(
            if (openType == "one_login_open") {
                0
            } else {
                ContextCompat.getColor(this, R.color.color_b3000000)
            }
        )

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.pl_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The no-SMS path adds the same key with an empty Bundle, so destinations find
        // "type_extra" but no flag in it.
        navController.graph.apply {
            // 加入更多参数
            addArgument(
                "type_extra",
                NavArgument.Builder()
                    .setDefaultValue(
                        Bundle().apply {
                        }
                    )
                    .build()
            )
        }
        noSmsBinding.fragmentContainer.post { slideInNoSms(this) }
    }

    override fun finish() {
        // super.finish runs only when the slide-out animation ends, which keeps the panel on
        // screen while it moves down.
        val onAnimationEnd = { super.finish() }

        // 根据模式选择当前要隐藏的布局
        val slideLayout = if (PhoneLoginHelper.mNoSmsLogin) {
            noSmsBinding.fragmentContainer
        } else {
            defaultBinding.slideLayout
        }

        // 播放对应布局的动画
        slideLayout.animate()
            .translationY(slideLayout.height.toFloat())
            .setListener(
                if (PhoneLoginHelper.mNoSmsLogin) {
                    AnimatorEndListener3(onAnimationEnd)
                } else {
                    AnimatorEndListener(onAnimationEnd)
                }
            )
            .setDuration(200)
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window transition is turned off so the panel's own slide supplies the motion.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)

        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = 9216
        window.statusBarColor = Color.TRANSPARENT

        // 只注册一次监听器
        val serviceBinder = ServiceBinder.listeners
        AppLogger.logThread("PhoneLoginHelper", "register:${serviceBinder.contains(this)}")
        if (!serviceBinder.contains(this)) {
            serviceBinder.add(this)
        }

        // 通过PhoneLoginHelper判断使用哪个binding
        if (PhoneLoginHelper.mNoSmsLogin) {
            setContentView(noSmsBinding.rootLayout)
            setupNoSmsLayout()
        } else {
            setContentView(defaultBinding.rootLayout)
            setupStandardLayout()
        }
    }


    /**
     * This goes through the overridden finish so the slide-out still plays.
     */
    override fun onListener() {
        finish()
    }

    override fun onDestroy() {
        val window = window
        PhoneLoginUtils.removeLayoutListener(window)
        val serviceBinder = ServiceBinder.listeners
        AppLogger.logThread("PhoneLoginHelper", "unRegister:${serviceBinder.contains(this)}")
        // The contains check makes removal harmless when the activity was never added.
        if (serviceBinder.contains(this)) {
            serviceBinder.remove(this)
        }
        super.onDestroy()

    }
}
