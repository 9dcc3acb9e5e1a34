/*
 * Behaves exactly like VoiceTouchListener. It redirects a non-premium user's first touch to the
 * "voice_translator" premium flow.
 */
package app.translate.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.VipFlowHelper;

import app.voice.VoiceTranslateFragment;

public final class VoiceTouchListenerAlt implements View.OnTouchListener {

    public final VoiceTranslateFragment host;

    public VoiceTouchListenerAlt(VoiceTranslateFragment fragment) {
        host = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Integer action;
        
        if (event != null) {
            action = Integer.valueOf(event.getActionMasked());
        } else {
            action = null;
        }
        
        // Only a down event from a user without premium is intercepted. Move and up events pass
        // through because their masked action is not 0.
        if (!VipFlowHelper.INSTANCE.isPremiumAvailable() && action != null && action.intValue() == 0) {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                VipFlowHelper.INSTANCE.openFeature(activity, "voice_translator");
            }
            // Consuming the down stops the view from starting its own press, whether or not the
            // redirect could open.
            return true;
        }
        
        return false;
    }
}
