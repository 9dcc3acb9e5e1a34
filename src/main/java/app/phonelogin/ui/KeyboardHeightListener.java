/*
 * Global-layout listener that reads the window's navigation bar height on each layout pass and
 * notifies its listener only when that height changes.
 */
package app.phonelogin.ui;

import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Window window;

    /**
     * One-element array that keeps the last seen height between callbacks; index 0 holds it.
     */
    public final int[] lastHeight;

    public final OnHeightChangedListener listener;

    public KeyboardHeightListener(Window window, int[] lastHeight, OnHeightChangedListener listener) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.listener = listener;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int navigationBarHeight = PhoneLoginUtils.INSTANCE.getNavigationBarHeight(this.window);
        int[] iArr = this.lastHeight;
        if (iArr[0] != navigationBarHeight) {
            this.listener.onHeightChanged(navigationBarHeight);
            // Stored after notifying: readings of 0 and then 48 fire once with 48, and a repeated
            // 48 fires nothing.
            iArr[0] = navigationBarHeight;
        }
    }
}
