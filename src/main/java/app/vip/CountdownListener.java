/*
 * Drives the countdown label on the VIP pay activity. It shows "3" at start and whole seconds on
 * each tick. On finish, it flags the activity, hides the label and shows the done view.
 */
package app.vip;

import android.view.View;
import android.widget.TextView;

import app.media2.CountDownHelper;

import binding.VipPayBinding;

import payment.flow.VipPayActivity;

public final class CountdownListener extends CountDownHelper.CountDownAdapter {

    public final VipPayActivity host;

    public CountdownListener(VipPayActivity activity) {
        host = activity;
    }

    @Override
    public void onFinish() {
        VipPayActivity activity = host;
        // The flag is set before any view work, so it holds even when the binding is gone.
        activity.countdownFinished = true;
        VipPayBinding binding = activity.binding;
        TextView view = binding != null ? binding.countdownText : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        VipPayBinding binding2 = activity.binding;
        View view2 = binding2 != null ? binding2.doneView : null;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart(long millis) {
        int constValue = VipPayActivity.INITIAL_STATE;
        VipPayBinding binding = host.binding;
        TextView tv = binding != null ? binding.countdownText : null;
        if (tv != null) {
            // The starting text is fixed at "3" and ignores the passed duration.
            tv.setText("3");
        }
    }

    @Override
    public void onTick(long millis) {
        int constValue = VipPayActivity.INITIAL_STATE;
        VipPayBinding binding = host.binding;
        TextView view = binding != null ? binding.countdownText : null;
        if (view != null) {
            // Integer division truncates, so 2999 ms shows "2" and 999 ms shows "0".
            long seconds = millis / 1000;
            String text = String.valueOf(seconds);
            view.setText(text);
        }
    }
}
