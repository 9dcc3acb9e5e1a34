/*
 * Blocks the voice translate controls for users without premium access and sends them to the
 * premium flow instead.
 */
package app.translate.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.VipFlowHelper;

import app.voice.VoiceTranslateFragment;

public final class VoiceTouchListener implements View.OnTouchListener {

    public final VoiceTranslateFragment host;

    public VoiceTouchListener(VoiceTranslateFragment fragment) {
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
        
        // An action of 0 is ACTION_DOWN, so only the start of a gesture triggers the redirect. A
        // null event falls through to false.
        if (!VipFlowHelper.INSTANCE.isPremiumAvailable() && action != null && action.intValue() == 0) {
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                VipFlowHelper.INSTANCE.openFeature(activity, "voice_translator");
            }
            // Returning true consumes the press even when no activity is attached, so the view's
            // own handling never runs.
            return true;
        }
        
        // Premium users, and non-down actions, get normal view handling.
        return false;
    }
}
