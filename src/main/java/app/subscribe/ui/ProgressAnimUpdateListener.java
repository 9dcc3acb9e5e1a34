/*
 * Feeds each animator frame into the shared progress bar, moving it from a start value toward
 * full.
 */
package app.subscribe.ui;

import android.animation.ValueAnimator;

public final class ProgressAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressState owner;
    public final int targetProgress;

    public ProgressAnimUpdateListener(ProgressState owner, int targetProgress) {
        this.owner = owner;
        this.targetProgress = targetProgress;
    }

    // Moves the progress from the given value up to 100 over the animation.
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float p = animation.getAnimatedFraction();
        int i = targetProgress;
        // With targetProgress 40 and fraction 0.5 this sets 40 + 60 times 0.5 = 70, and fraction 1
        // gives 100; the int cast truncates.
        owner.progressBar.setProgress((int) (i + (100 - i) * p));
    }
}
