/*
 * Abstract holder of the web page's five views; the subclass looks them up, and the fields are
 * final once the constructor has run.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Web page screen: a title bar with a back button, a load progress bar and the frame the WebView
 * is added to.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout backButton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final FrameLayout webContainer;

    protected WebPageBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
            LinearLayout backButton, AppCompatTextView titleView, ProgressBar progressView,
            FrameLayout webContainer) {
        // 0 local fields means no observable is watched, so progress and title changes have to be
        // pushed to the views directly.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleView = titleView;
        this.progressView = progressView;
        // webContainer is the frame from the layout; the WebView itself is not part of this
        // binding.
        this.webContainer = webContainer;
    }
}
