/*
 * When an animation ends, clears any view animation on the owner's progressBar; unlike
 * ProgressAnimatorEndListener it leaves progress and visibility unchanged.
 */
package app.phonelogin.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        final ViewRecycler contentLayout1 = owner;
        contentLayout1.progressBar.clearAnimation();
    }

    public AnimatorEndListener2(final ViewRecycler context) {
        super();
        owner = context;
    }

    /**
     * Must be non-null, since onAnimationEnd dereferences it without a check.
     */
    public final ViewRecycler owner;
}
