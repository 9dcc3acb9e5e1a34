/*
 * Handles the bitmap that finishes loading for the album translate fragment. It sets the
 * fragment's toggle state to 1 and stores the bitmap as the original image. Load failures are
 * ignored.
 */
package album.ocr;

import album.translate.ui.AlbumTranslateFragment;

import android.graphics.Bitmap;

import app.media2.MainThreadHandler;

import app.report.UiTask;

import app.image.ImageLoadListener;

import com.bumptech.glide.load.engine.GlideException;

public final class BitmapCallback implements ImageLoadListener<Bitmap> {

    public final AlbumTranslateFragment owner;

    public BitmapCallback(AlbumTranslateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onResourceReady(Bitmap result) {
        AlbumTranslateFragment instance = this.owner;
        instance.setToggleState(1);
        instance.setOriginalBitmap(result);
        // The UI task with code 2 runs on the main thread 300 ms later, after the fragment already
        // holds the bitmap.
        MainThreadHandler.postDelayed(300L, new UiTask(instance, 2));
    }

    @Override
    public void onLoadFailed(GlideException error) {
    }
}
