/*
 * Runs the close-timer countdown on the multi-product page. When it ends, back presses take effect
 * and the close icon is shown or hidden.
 */
package app.subscribe.ui;

import android.view.View;

import com.base.subscribe.utils.MyCountDownTimer;

import app.subscribe.ui3.MultiProductFragment;

public final class PayCountDownCallback extends MyCountDownTimer.DefaultTimerCallBack {
    public final MultiProductFragment state;

    public PayCountDownCallback(MultiProductFragment fragment) {
        this.state = fragment;
    }

    @Override
    public void onStart(long millis) {
        super.onStart(millis);
        MainPageBinding binding = state.getViewBinding();
        // footerText is the view bound to R.id.vipMultipleTvCloseTimer.
        binding.footerText.setText("3");
    }

    @Override
    public void onTick(long millis) {
        MainPageBinding binding = state.getViewBinding();
        binding.footerText.setText(String.valueOf(millis / 1000));
    }

    @Override
    public void onFinish() {
        // Setting closeVisible lets BackPressHandler act on back presses from now on. closeButton,
        // bound to R.id.back, appears only if showCloseIcon is true.
        state.setCloseVisible(true);
        MainPageBinding binding = state.getViewBinding();
        binding.footerText.setVisibility(View.GONE);
        MainPageBinding binding2 = state.getViewBinding();
        binding2.closeButton.setVisibility(state.getShowCloseIcon() ? View.VISIBLE : View.GONE);
    }
}
