/*
 * Android CountDownTimer that relays its ticks and its finish to the listener held by its
 * CountDownHelper. It re-reads that field on each callback, so a listener changed mid-countdown is
 * used from the next event.
 */
package app.media2;

import android.os.CountDownTimer;

public final class InnerCountDownTimer extends CountDownTimer {

    public final CountDownHelper owner;

    public InnerCountDownTimer(
            CountDownHelper _owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = _owner;
    }

    @Override
    public final void onFinish() {
        final CountDownHelper owner = this.owner;
        final CountDownHelper.CountDownListener listener = owner.listener;
        // CountDownTimer does not itself deliver a zero tick before onFinish, so one is sent here.
        // This lets a listener showing remaining time see 0 instead of stopping at its last value.
        if (listener != null) {
            listener.onTick(0);
        }
        // The listener is read again because the onTick(0) call above may have replaced or cleared
        // it.
        final CountDownHelper.CountDownListener listener2 = owner.listener;
        if (listener2 != null) {
            listener2.onFinish();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final CountDownHelper owner = this.owner;
        final CountDownHelper.CountDownListener listener = owner.listener;
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }
}
