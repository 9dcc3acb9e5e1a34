/*
 * One-shot layout listener for the verify screen. It measures contentContainer, adds 20 dp and
 * stores the total as the fragment's area height, then asks the fragment to adjust its height
 * using the binding.
 */
package app.phonelogin.ui;

import android.view.ViewTreeObserver;

import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag;

public final class VerifyInputLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    @Override
    public final void onGlobalLayout() {
        final PlVerifyInputFrag contentLayout = fragment;
        final VerifyInputBinding contentLayout1 = holder;
        // Removed before measuring, so the work runs on the first layout pass only.
        contentLayout1.contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int contentHeight = contentLayout1.contentContainer.getHeight();
        // Example: a contentHeight of 300 and a dpToPx result of 60 store an area height of 360.
        int totalHeight = contentHeight + PhoneLoginUtils.INSTANCE.dpToPx(20.0f);
        contentLayout.setAreaHeight(totalHeight);
        // Runs after setAreaHeight, so the adjustment sees the new value.
        contentLayout.adjustHeight(contentLayout1);
    }

    public VerifyInputLayoutListener(
            final PlVerifyInputFrag fragment,
            final VerifyInputBinding holder
    ) {
        this.holder = holder;
        this.fragment = fragment;
    }

    public final PlVerifyInputFrag fragment;

    public final VerifyInputBinding holder;

}
