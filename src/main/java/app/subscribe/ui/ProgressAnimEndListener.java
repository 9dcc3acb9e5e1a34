/*
 * Resets the shared progress bar when its animation ends: progress goes back to zero, the bar is
 * hidden, and animating is cleared so a new run can start.
 */
package app.subscribe.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ProgressAnimEndListener extends AnimatorListenerAdapter {

    public final ProgressState state;

    public ProgressAnimEndListener(ProgressState state) {
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        state.progressBar.clearAnimation();
        state.progressBar.setProgress(0);
        state.progressBar.setVisibility(View.GONE);
        state.animating = false;
    }
}
