/*
 * Drives the countdown fragment's text from a MyCountDownTimer. Each tick writes the whole seconds
 * left; on finish it flags the fragment, hides the number and shows the badge image.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.TextView;

import com.base.subscribe.utils.MyCountDownTimer;

import app.subscribe.ui3.CountDownFragment;

public final class CountDownCallback extends MyCountDownTimer.DefaultTimerCallBack {

    public final CountDownFragment state;

    public CountDownCallback(CountDownFragment fragment) {
        this.state = fragment;
    }

    @Override
    public void onStart(long millis) {
        super.onStart(millis);
        CountDownItemBinding countDownItemBinding = state.binding;
        // The binding may be null once the fragment's view is gone, so every callback checks it
        // before touching a view.
        TextView v = countDownItemBinding != null ? countDownItemBinding.countdownText : null;
        if (v != null) {
            v.setText("3");
        }
    }

    @Override
    public void onTick(long millis) {
        CountDownItemBinding countDownItemBinding = state.binding;
        TextView v = countDownItemBinding != null ? countDownItemBinding.countdownText : null;
        if (v != null) {
            // Integer division truncates: 2999 ms left shows 2, and 999 ms shows 0.
            v.setText(String.valueOf(millis / 1000));
        }
    }

    @Override
    public void onFinish() {
        // Set first, so the fragment learns the timer ended even when its view no longer exists.
        state.finished = true;

        CountDownItemBinding countDownItemBinding = state.binding;
        View v = countDownItemBinding != null ? countDownItemBinding.countdownText : null;
        if (v != null) {
            v.setVisibility(View.GONE);
        }

        CountDownItemBinding countDownItemBinding2 = state.binding;
        View view = countDownItemBinding2 != null ? countDownItemBinding2.badgeImage : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
