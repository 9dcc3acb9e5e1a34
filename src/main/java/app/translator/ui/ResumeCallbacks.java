/*
 * TTS callback for the history fragment. On start it swaps the playing animation for a loading
 * one. When audio is loaded it clears loading and, only while the fragment is resumed, plays the
 * file with a FileImportTask that takes over the playing animation. On finish it shows a toast,
 * clears loading and resets the binding's Lottie view.
 */
package app.translator.ui;

import androidx.lifecycle.Lifecycle;

import app.media.MediaPlayerManager;
import app.media.TtsManager;
import app.media2.ToastUtils2;
import app.ui.texttrans.TextTransHistoryFragment;
import app.ui.binding.CollectButtonHolder;

import com.airbnb.lottie.LottieAnimationView;

public final class ResumeCallbacks extends TtsManager.TtsCallback {

    public final TextTransHistoryFragment host;

    public ResumeCallbacks(TextTransHistoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onStart() {
        TextTransHistoryFragment.updatePlayingAnimation(host, false);
        TextTransHistoryFragment.updateLoadingAnimation(host, true);
    }

    @Override
    public final void onLoaded(String text, String path) {
        // Loading is cleared before the lifecycle check, so the indicator stops even when playback
        // is skipped.
        TextTransHistoryFragment.updateLoadingAnimation(host, false);
        if (host.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) return; //仅在处于前台时播放
        MediaPlayerManager.Companion.getInstance().play(host, path, new FileImportTask(host, path));
    }

    @Override
    public final void onFinished() {
        ToastUtils2.showBottomToastRes(2131821258);
        TextTransHistoryFragment.updateLoadingAnimation(host, false);
        // Same null-guarded reset as FileImportTask.onReset: cancel, full alpha, end frame. It is
        // skipped when the binding or its view is null.
        CollectButtonHolder holder = host.getBinding();
        if (holder != null) {
            LottieAnimationView animationView = holder.animationView;
            if (animationView != null) {
                animationView.cancelAnimation();
                animationView.setAlpha(1f);
                animationView.setProgress(1f);
            }
        }
    }

}
