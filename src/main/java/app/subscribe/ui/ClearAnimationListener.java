/*
 * Clears any view animation left on the owner's progress bar when the animator ends; the owner
 * must be non-null or that end callback throws.
 */
package app.subscribe.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearAnimationListener extends AnimatorListenerAdapter {

    public final ProgressState owner;

    public ClearAnimationListener(ProgressState o){
        owner=o;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        owner.progressBar.clearAnimation();
    }
}
