/*
 * Receives playback events for a text-to-speech audio file on the OCR result screen. Ready and
 * finished switch the activity's view animation on and off. Reset returns the Lottie icon to its
 * last frame, and a failure shows an error toast and deletes the audio file at the stored path.
 */
package app.widget;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

import app.media.PlaybackController;

import app.media2.RecordFileUtils;

import app.media2.ToastUtils2;

import databinding.OcrResultBinding;

import ui.ocrresult.OcrResultActivity;
import com.rentetix.translator.R;

public final class DownloadCallback extends PlaybackController.PlaybackListener {

    public final OcrResultActivity host;
    public final String path;

    public DownloadCallback(OcrResultActivity activity, String path) {
        host = activity;
        this.path = path;
    }

    @Override
    public void onFailed() {
        ToastUtils2.showBottomToastRes(R.string.speak_err);
        String p = path;
        // A null path skips deletion, but the toast is still shown.
        if (p != null) {
            File file = new File(p);
            // The activity is passed as the context for removing the file.
            RecordFileUtils.deleteRecordFile(host, file);
        }
    }

    @Override
    public void onReset() {
        int constValue = OcrResultActivity.INITIAL_STATE;
        OcrResultBinding binding = host.getBinding();
        LottieAnimationView lottie = binding != null ? binding.lottieIcon : null;

        // The same reset as AnimationCallback.onFinished, leaving the icon fully visible and
        // stopped on its final frame.
        if (lottie != null) {
            lottie.cancelAnimation();
            lottie.setAlpha(1.0f);
            lottie.setProgress(1.0f);
        }
    }

    @Override
    public void onFinished() {
        OcrResultActivity.toggleViewAnimation(host, false);
    }

    @Override
    public void onReady() {
        OcrResultActivity.toggleViewAnimation(host, true);
    }
}
