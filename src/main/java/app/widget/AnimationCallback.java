/*
 * Connects text-to-speech events to the OCR result screen's animations. On start, it switches the
 * view animation off and the Lottie animation on. When audio is loaded, it stops the Lottie
 * animation and plays the file only if the activity is resumed, passing a DownloadCallback for
 * playback events. On finish, it shows a speech error toast and resets the Lottie icon.
 */
package app.widget;

import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;

import app.media.MediaPlayerManager;

import app.media.PlaybackController;

import app.media.TtsManager;

import app.media2.ToastUtils2;

import databinding.OcrResultBinding;

import ui.ocrresult.OcrResultActivity;
import com.rentetix.translator.R;

public final class AnimationCallback extends TtsManager.TtsCallback {

    public final OcrResultActivity host;

    public AnimationCallback(OcrResultActivity activity) {
        host = activity;
    }

    @Override
    public void onLoaded(String requestId, String filePath) {
        OcrResultActivity activity = host;
        OcrResultActivity.toggleLottieAnimation(activity, false);
        
        // The activity is checked only for the RESUMED state, so audio loaded while it is paused
        // or stopped is never played.
        if (activity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            activity.getClass();
            MediaPlayerManager manager = MediaPlayerManager.Companion.getInstance();
            
            // The callback keeps the file path so a failed playback can delete that file.
            PlaybackController.PlaybackListener callback = new DownloadCallback(activity, filePath);
            manager.play(activity, filePath, callback);
        }
    }

    @Override
    public void onStart() {
        OcrResultActivity activity = host;
        OcrResultActivity.toggleViewAnimation(activity, false);
        OcrResultActivity.toggleLottieAnimation(activity, true);
    }

    @Override
    public void onFinished() {
        // This handler reports a speech error whenever it runs.
        ToastUtils2.showBottomToastRes(R.string.speak_err);
        OcrResultActivity activity = host;
        OcrResultActivity.toggleLottieAnimation(activity, false);
        
        OcrResultBinding binding = activity.getBinding();
        LottieAnimationView lottie = binding != null ? binding.lottieIcon : null;

        if (lottie != null) {
            // Cancelling and then setting alpha and progress to 1 leaves the icon fully opaque on
            // its last frame.
            lottie.cancelAnimation();
            lottie.setAlpha(1.0f);
            lottie.setProgress(1.0f);
        }
    }
}
