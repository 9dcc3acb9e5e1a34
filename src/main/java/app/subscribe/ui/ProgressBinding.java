package app.subscribe.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constraint layout is the root, and the overlay frame sits inside it next to the progress
 * bar.
 */
public final class ProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final AppCompatImageView iconView;
    public final AppCompatTextView messageView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlayLayout;

    /**
     * Argument order is root, icon, progress bar, message, overlay; callers must match it.
     */
    public ProgressBinding(ConstraintLayout parent, AppCompatImageView icon, ProgressBar _progressBar, AppCompatTextView _messageView, FrameLayout overlay) {
        contentLayout = parent;
        iconView = icon;
        progressBar = _progressBar;
        messageView = _messageView;
        overlayLayout = overlay;
    }

    @Override
    public final View getRoot() {
        return contentLayout;
    }
}
