/*
 * Resizes an activity's root content view while part of the window is covered, such as by the soft
 * keyboard, and restores it afterwards. A global layout listener measures the window's visible
 * frame on each layout pass and acts only when that height changes, setting the content view's
 * layout height and requesting a new layout.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.media2.DensityUtil;

public final class SoftKeyboardResizer {
    public final View contentView;
    /**
     * Starts at 0, so the first layout pass always runs the resize.
     */
    public int lastVisibleHeight;
    public final FrameLayout.LayoutParams contentParams;

    public SoftKeyboardResizer(final Activity activity) {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect r = new Rect();
                View view = contentView;
                view.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                if (visibleHeight != lastVisibleHeight) {
                    int fullHeight = view.getRootView().getHeight();
                    // This is the covered height despite the name: with a 2000 px root, 1100 px
                    // visible and a 100 px navigation bar it is 800, above 500, so the height
                    // becomes 1200; with 1850 px visible it is 50 and the height stays 2000.
                    int newHeight = fullHeight - visibleHeight - DensityUtil.getNavigationBarHeight(activity);
                    // Treat a covered area above a quarter of the height as an open keyboard.
                    if (newHeight > fullHeight / 4) {
                        contentParams.height = fullHeight - newHeight;
                    } else {
                        contentParams.height = fullHeight;
                    }
                    view.requestLayout();
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
        // Assigned after the listener is registered; the listener only reads it on later layout
        // passes, after the constructor has returned.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
