/*
 * Holds the listener, duration and timer that InnerCountDownTimer reports to. The timer reads
 * listener on every callback, so assigning or clearing it takes effect from the next event.
 */
package app.media2;

public final class CountDownHelper {

    public CountDownListener listener;

    public long millisInFuture;

    public InnerCountDownTimer timer;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
    }

    public interface CountDownListener {
        void onStart(long millisUntilFinished);

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public abstract static class CountDownAdapter implements CountDownListener {
    }
}
