/*
 * Playback listener for audio played from the history fragment. Ready and finished switch the
 * fragment's playing animation on and off. Reset stops the binding's Lottie view and leaves it
 * opaque at its last frame. Failure shows a toast and deletes the file when a path was given.
 */
package app.translator.ui;

import app.media.PlaybackController;
import app.media2.RecordFileUtils;
import app.media2.ToastUtils2;
import app.ui.texttrans.TextTransHistoryFragment;
import app.ui.binding.CollectButtonHolder;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public final class FileImportTask extends PlaybackController.PlaybackListener {

    public final TextTransHistoryFragment host;
    /**
     * The played file; a null path leaves failure handling at the toast alone.
     */
    public final String path;

    public FileImportTask(TextTransHistoryFragment host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public final void onReady() {
        TextTransHistoryFragment.updatePlayingAnimation(host, true);
    }

    @Override
    public final void onReset() {
        // Both the binding and its animation view are null-checked, so a callback that arrives
        // without them changes nothing.
        CollectButtonHolder holder = host.getBinding();
        if (holder != null) {
            LottieAnimationView animationView = holder.animationView;
            if (animationView != null) {
                animationView.cancelAnimation();
                // Alpha 1 and progress 1 leave the animation fully visible on its end frame, not
                // frozen mid-play.
                animationView.setAlpha(1f);
                animationView.setProgress(1f);
            }
        }
    }

    @Override
    public final void onFailed() {
        ToastUtils2.showBottomToastRes(2131821258);
        if (path != null) {
            File file = new File(path);
            RecordFileUtils.deleteRecordFile(host, file);
        }
    }

    @Override
    public final void onFinished() {
        TextTransHistoryFragment.updatePlayingAnimation(host, false);
    }

}
