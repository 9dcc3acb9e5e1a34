/*
 * Finds the first child of an activity's content FrameLayout, registers a KeyboardLayoutListener
 * on that child's view tree with this tracker and the activity, and keeps the child, its layout
 * params and a keyboardHeight value.
 */
package app.phonelogin.ui;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public final class ContentLayoutTracker {

    /**
     * Starts at 0; nothing in this class writes it.
     */
    public int keyboardHeight;
    public final View contentView;
    public final FrameLayout.LayoutParams contentLayoutParams;

    public ContentLayoutTracker(final Activity activity) {
        // If the content frame has no children, getChildAt returns null and the next line throws
        // NullPointerException.
        contentView = ((FrameLayout) activity.findViewById(
                android.R.id.content
        )).getChildAt(
                0
        );
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(
                this,
                activity
        ));
        // The cast throws if the child's layout params are not FrameLayout.LayoutParams.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

}
