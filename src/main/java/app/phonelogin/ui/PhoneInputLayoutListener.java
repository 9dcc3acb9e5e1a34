/*
 * One-shot layout listener for the phone input screen. After layout it records the heights of
 * areaLayout and inputContainer on the PlPhoneInputFrag, then asks the fragment to adjust its area
 * height.
 */
package app.phonelogin.ui;

import android.view.ViewTreeObserver;

import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;

public final class PhoneInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public final void onGlobalLayout() {
        final PhoneInputBinding contentLayout1 = holder;
        // Removed first, so the measurement runs on a single layout pass rather than on every
        // later one.
        contentLayout1.areaLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Read inside the layout callback, when the view has been measured; read before the first
        // layout, getHeight gives 0.
        int contentHeight = contentLayout1.areaLayout.getHeight();
        fragment.setMAreaH(contentHeight);
        fragment.setMBottomH(contentLayout1.inputContainer.getHeight());
        PlPhoneInputFrag phoneInputFrag = fragment;
        // Called after both setters, so the fragment sees the new heights.
        phoneInputFrag.adjustAreaHeight();
    }

    public PhoneInputLayoutListener(
            final PhoneInputBinding holder,
            final PlPhoneInputFrag fragment
    ) {
        this.holder = holder;
        this.fragment = fragment;
    }

    public final PhoneInputBinding holder;

    public final PlPhoneInputFrag fragment;

}
