/*
 * View binding for a root ConstraintLayout holding a logo image, a progress bar, an inner content
 * layout, privacy text and a FrameLayout. The constructor only stores what it is given, and
 * getRoot returns rootView.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutContent;
    public final FrameLayout layoutRoot;
    public final ProgressBar loginProgressBar;
    public final AppCompatImageView logoIcon;
    public final AppCompatTextView privacyTextView;

    /**
     * Parameter order differs from field order; callers must follow this signature, because the
     * two ConstraintLayouts share a type and would swap silently.
     */
    public LoadingBinding(ConstraintLayout rootView, AppCompatImageView logoIcon, ProgressBar loginProgressBar, ConstraintLayout layoutContent, AppCompatTextView privacyTextView, FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.logoIcon = logoIcon;
        this.loginProgressBar = loginProgressBar;
        this.layoutContent = layoutContent;
        this.privacyTextView = privacyTextView;
        this.layoutRoot = layoutRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
