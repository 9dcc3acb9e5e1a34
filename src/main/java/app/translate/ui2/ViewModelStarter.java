/*
 * On confirmation, stops the voice fragment's playback and then starts a coroutine that clears the
 * voice list.
 */
package app.translate.ui2;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.ConfirmDialog2;

import app.voice.VoiceTranslateFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelStarter implements ConfirmDialog2.ConfirmListener {

    public final VoiceTranslateFragment host;

    public ViewModelStarter(VoiceTranslateFragment fragment) {
        host = fragment;
    }

    @Override
    public void onConfirm() {
        int i = VoiceTranslateFragment.NONE;
        VoiceTranslateFragment instance = host;
        // Playback stops synchronously before the coroutine is launched, so clearing begins with
        // nothing playing.
        instance.stopPlayback();
        // The job runs in the fragment's lifecycle scope and is cancelled when that lifecycle is
        // destroyed. It starts immediately with no extra context.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(instance),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ClearVoiceListCoroutine(instance).run(continuation));
    }
}
