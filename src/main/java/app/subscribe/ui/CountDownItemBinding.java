/*
 * Groups the views of a countdown card under a FrameLayout root: close icon, title, lottie
 * animation, subtitle, description, badge image and countdown text. No factory exists here;
 * callers pass each view to the constructor.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.widget.SubLottieView;

public final class CountDownItemBinding implements ViewBinding {

    /**
     * Shown by CountDownCallback when the timer finishes, in place of countdownText, which it
     * hides.
     */
    public final AppCompatImageView badgeImage;

    public final AppCompatTextView countdownText;

    public final ImageView closeImage;

    public final SubLottieView lottieView;

    public final AppCompatTextView descText;

    public final FrameLayout root;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public CountDownItemBinding(FrameLayout root, ImageView closeImage,
            AppCompatTextView titleText, SubLottieView lottieView, AppCompatTextView subtitleText,
            AppCompatTextView descText, AppCompatImageView badgeImage,
            AppCompatTextView countdownText) {
        this.root = root;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.lottieView = lottieView;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.badgeImage = badgeImage;
        this.countdownText = countdownText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
