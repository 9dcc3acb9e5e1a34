/*
 * Abstract data binding base holding seven views, one of them a plain View. Each is stored once
 * from the constructor argument at the same position and exposed as a public final field. It
 * observes no fields.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View divider;

    /**
     * Three parameters are AppCompatTextView, so their order alone decides which view lands in
     * titleText, subtitleText and footerText.
     */
    public ProgressStateBinding(Object component, View root, AppCompatImageView icon, ProgressBar progressBar, FrameLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText, View divider) {
        super(component, root, 0);
        this.icon = icon;
        this.progressBar = progressBar;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }
}
