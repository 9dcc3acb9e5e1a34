/*
 * Shows a loading dialog with a looping Lottie animation played at 1.4× speed. Touching outside
 * does not dismiss it, but setCancelable is not called, so the back key still can.
 */
package app.dialog4

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import app.dialog.BaseDialog
import com.airbnb.lottie.LottieAnimationView
import com.base.subscribe.R

class LoadingDialog(context: Context) : BaseDialog(context, R.style.AppDialog){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.loading_dialog_layout)
        findViewById<LottieAnimationView>(R.id.upload_lottie_animate).apply {
            setAnimation("lottie_tts_loading.json")
            // The animation repeats with no end and stops only when the view is torn down.
            repeatCount = ValueAnimator.INFINITE
            speed = 1.4f
            playAnimation()
        }
    }
}
