/*
 * At animation end, clears the owner's progress bar animation, sets its progress to 0, hides it
 * with GONE and sets the owner's animating flag to false.
 */
package app.phonelogin.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ProgressAnimatorEndListener extends AnimatorListenerAdapter {

   @Override
   public final void onAnimationEnd(final Animator animation) {
       final ViewRecycler contentLayout1 = owner;
       contentLayout1.progressBar.clearAnimation();
       contentLayout1.progressBar.setProgress(
               0
       );
       contentLayout1.progressBar.setVisibility(
               View.GONE
       );
       contentLayout1.animating = false;
   }

   public ProgressAnimatorEndListener(final ViewRecycler sharedLock) {
       super();
       owner = sharedLock;
   }

    /**
     * The shared owner whose progressBar and animating fields are changed; it must be non-null.
     */
    public final ViewRecycler owner;
}
