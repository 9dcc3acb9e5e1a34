/*
 * Global-layout listener that resizes the tracked content view for the soft keyboard. When the
 * visible window frame changes height, it derives a keyboard height from the screen and status bar
 * sizes and shrinks the content so it fits above the keyboard, or restores the full height.
 */
package app.phonelogin.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ContentLayoutTracker tracker;

    public final Activity activity;

    public KeyboardLayoutListener(ContentLayoutTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.tracker.contentView;
        view.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom - rect.top;
        // tracker.keyboardHeight actually holds the last visible height; it is compared with
        // visibleHeight and later set to it.
        if (visibleHeight != this.tracker.keyboardHeight) {
            int screenHeight = PhoneLoginUtils.INSTANCE.getScreenHeight(this.activity);
            Resources resources = this.activity.getResources();
            Activity activity = this.activity;
            int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
            // If the status_bar_height resource is missing, the identifier is 0 and the height
            // falls back to 0 instead of failing.
            int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
            int fullHeight = screenHeight + dimensionPixelSize;
            Resources resources2 = this.activity.getResources();
            Activity activity2 = this.activity;
            int identifier2 = resources2.getIdentifier("status_bar_height", "dimen", "android");
            int dimensionPixelSize2 = identifier2 > 0 ? activity2.getResources().getDimensionPixelSize(identifier2) : 0;
            // Example: screen 2000 and status bar 80 give fullHeight 2080; a visible height of
            // 1200 then gives 2080 - 1200 - 80 = 800.
            int keyboardHeight = (fullHeight - visibleHeight) - dimensionPixelSize2;
            int threshold = fullHeight / 4;
            FrameLayout.LayoutParams layoutParams = this.tracker.contentLayoutParams;
            // A quarter of fullHeight (520 in the example) separates a keyboard from smaller
            // changes; 800 exceeds it, so the height becomes 2080 - 800 = 1280.
            if (keyboardHeight > threshold) {
                layoutParams.height = fullHeight - keyboardHeight;
            } else {
                layoutParams.height = fullHeight;
            }
            // Changing layoutParams alone does not take effect until a layout is requested.
            this.tracker.contentView.requestLayout();
            this.tracker.keyboardHeight = visibleHeight;
        }
    }
}
