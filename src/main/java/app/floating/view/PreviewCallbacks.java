/*
 * Links a text-to-speech preview to two Lottie views on the overlay. When synthesis starts, the
 * main view's animation is hidden and the secondary one runs. Once audio is loaded, the secondary
 * animation stops and the file is played through the shared MediaPlayerManager with a
 * PreviewFileCallback, which then drives the main view. On finish, a toast from a string resource
 * is shown and both views are stopped or reset.
 */
package app.floating.view;

import com.airbnb.lottie.LottieAnimationView;

import app.media.MediaPlayerManager;
import app.media.TtsManager;
import app.media2.ToastUtils2;
import app.task2.TranslatorOverlayView;

public final class PreviewCallbacks extends TtsManager.TtsCallback {

    public final TranslatorOverlayView owner;
    public final LottieAnimationView view;
    public final LottieAnimationView secondaryView;

    public PreviewCallbacks(TranslatorOverlayView owner, LottieAnimationView view, LottieAnimationView secondaryView) {
        this.owner = owner;
        this.view = view;
        this.secondaryView = secondaryView;
    }

    @Override
    public final void onLoaded(String text, String path) {
        TranslatorOverlayView.toggleAnimation(secondaryView, false);
        // The same path goes to PreviewFileCallback, so a playback failure can delete that very
        // file.
        MediaPlayerManager.Companion.getInstance().play(owner.getContext(), path, new PreviewFileCallback(owner, view, path));
    }

    @Override
    public final void onStart() {
        TranslatorOverlayView.setAnimationVisible(owner, view, false);
        TranslatorOverlayView.toggleAnimation(secondaryView, true);
    }

    @Override
    public final void onFinished() {
        // Shows the same resource toast that PreviewFileCallback uses on failure.
        ToastUtils2.showBottomToastRes(2131821258);
        TranslatorOverlayView.toggleAnimation(secondaryView, false);
        TranslatorOverlayView.resetAnimation(view);
    }

}
