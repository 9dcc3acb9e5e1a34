/*
 * Shows one of three guide pages, each with a Lottie animation loaded by asset file name. Type 1
 * keeps the layout's own texts, and the other types fill both descriptions. A close button
 * dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.launch.ScreenTranslationActivity
import app.media2.clickWithTrigger
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.R

class GuideDialog(ctx: ScreenTranslationActivity, private val guideType: Int): Dialog(ctx, R.style.Base_LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_dialog_layout)

        val text1 = findViewById<TextView>(R.id.description1)
        val text2 = findViewById<TextView>(R.id.description2)
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        // 0 picks the first guide, and 1 only swaps the animation. Any other value, for example 2
        // or -1, falls to the main_incoming_guide strings and the third animation.
        when(guideType) {
            0 -> {
                text1.text = context.getString(R.string.guide_title1)
                text2.text = context.getString(R.string.guide_hint1)
                animationView.setAnimation("lottie_function_guide_one.json")
            }
            1 -> {
                animationView.setAnimation("lottie_function_guide_two.json")
            }
            else -> {
                text1.text = context.getString(R.string.main_incoming_guide_1)
                text2.text = context.getString(R.string.main_incoming_guide_2)
                animationView.setAnimation("lottie_function_guide_three.json")
            }
        }
        findViewById<View>(R.id.ivClose).clickWithTrigger {
            dismiss()
        }
    }
}
