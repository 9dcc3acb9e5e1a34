package app.subscribe.ui;

import android.view.View;

import android.widget.ProgressBar;

import java.util.ArrayList;

/**
 * Mutable state shared by the progress listeners; the animating flag guards against overlapping
 * animations.
 */
public final class ProgressState {
    public boolean animating = false;
    public final ProgressBar progressBar;
    public ArrayList listeners = new ArrayList<>();
    public ArrayList pending = new ArrayList<>();

    public ProgressState(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** The bar has faded out at 100: hide it and make it ready for the next load. */
    public void onProgressAnimationEnd() {
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setAlpha(1.0f);
        animating = false;
    }

    /** A step of progress has finished animating; the bar shows while loading goes on. */
    public void clearAnimation() {
        progressBar.clearAnimation();
        progressBar.setVisibility(View.VISIBLE);
    }
}
