/*
 * Countdown that retries starting Bluetooth SCO audio once per second for ten seconds, then clears
 * the owner's running flag and sets the audio mode to 0.
 */
package audio.sco;

import android.os.CountDownTimer;

public final class ScoTimeoutTimer extends CountDownTimer {
    public final BluetoothScoController owner;
    @Override
    public final void onFinish() {
        owner.setScoRunning(false);
        owner.getAudioManager().setMode(0);
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            owner.getAudioManager().startBluetoothSco();
        } catch (Throwable tr) {
        }
    }

    public ScoTimeoutTimer(BluetoothScoController owner) {
        // Ten second total with a one second tick interval, so onTick fires up to ten times before
        // onFinish.
        super(10000L, 1000L);
        this.owner = owner;
    }
}
