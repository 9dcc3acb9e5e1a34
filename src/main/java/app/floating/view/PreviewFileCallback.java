/*
 * Playback listener that ties one file's playback state to a Lottie view on the overlay. The view
 * is made visible when playback is ready, reset on reset, and hidden when it finishes. A failure
 * shows a toast and removes the file.
 */
package app.floating.view;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

import app.media.PlaybackController;
import app.media2.RecordFileUtils;
import app.media2.ToastUtils2;
import app.task2.TranslatorOverlayView;

public final class PreviewFileCallback extends PlaybackController.PlaybackListener {

    public final TranslatorOverlayView owner;
    public final LottieAnimationView view;
    /**
     * The file handed to the player; onFailed reads it to know what to delete.
     */
    public final String path;

    public PreviewFileCallback(TranslatorOverlayView owner, LottieAnimationView view, String path) {
        this.owner = owner;
        this.view = view;
        this.path = path;
    }

    @Override
    public final void onReady() {
        TranslatorOverlayView.setAnimationVisible(owner, view, true);
    }

    @Override
    public final void onReset() {
        TranslatorOverlayView.resetAnimation(view);
    }

    @Override
    public final void onFinished() {
        TranslatorOverlayView.setAnimationVisible(owner, view, false);
    }

    @Override
    public final void onFailed() {
        ToastUtils2.showBottomToastRes(2131821258);
        // A recording that fails to play is deleted; a null path leaves only the toast.
        if (path != null) RecordFileUtils.deleteRecordFile(owner.getContext(), new File(path));
    }

}
