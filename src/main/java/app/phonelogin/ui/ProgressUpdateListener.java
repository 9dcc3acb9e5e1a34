/*
 * Drives the owner's progress bar from targetProgress toward 100 as the animation advances, using
 * the animated fraction rather than the animator's value.
 */
package app.phonelogin.ui;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final ViewRecycler contentLayout1 = owner;
        float target = animation.getAnimatedFraction();
        // Example: targetProgress 40 and fraction 0.5 give (100 - 40) * 0.5 + 40 = 70; the int
        // cast truncates any fractional part.
        contentLayout1.progressBar.setProgress((int) ((float) (100 - targetProgress) * target + targetProgress));
    }

    public ProgressUpdateListener(final ViewRecycler context, final int targetProgress) {
        this.owner = context;
        this.targetProgress = targetProgress;
    }

    public final ViewRecycler owner;
    public final int targetProgress;

}
