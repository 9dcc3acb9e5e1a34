/*
 * Playback listener for the top panel. It mirrors the player's ready, reset and finished events
 * onto the host fragment's top animation. On failure it shows a bottom toast and deletes the file
 * at the played path through RecordFileUtils.
 */
package app.translate.ui;

import android.content.Context;

import java.io.File;

import app.media.PlaybackController;

import app.media2.RecordFileUtils;
import app.media2.ToastUtils2;

public final class FileOpenCallback extends PlaybackController.PlaybackListener {
    public final HomeTextTranslationFragment owner;
    public final String path;
    public final Context context;

    public FileOpenCallback(HomeTextTranslationFragment owner, String path, Context context) {
        this.owner = owner;
        this.path = path;
        this.context = context;
    }

    @Override
    public void onReady() {
        // Ready turns the top animation state on; finished turns it off.
        HomeTextTranslationFragment.setTopLottieState(owner, true);
    }

    @Override
    public void onReset() {
        owner.resetTopAnimation();
    }

    @Override
    public void onFinished() {
        HomeTextTranslationFragment.setTopLottieState(owner, false);
    }

    @Override
    public void onFailed() {
        ToastUtils2.showBottomToastRes(2131821258);
        // With a null path only the toast appears, and no file is touched.
        if (path != null) {
            File f = new File(path);
            RecordFileUtils.deleteRecordFile(context, f);
        }
    }
}
