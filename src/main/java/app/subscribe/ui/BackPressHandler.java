/*
 * Handles the system back press for the multi-product page. Back does nothing until the fragment
 * reports its close control visible; after that it opens the exit dialog or finishes the activity.
 */
package app.subscribe.ui;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.subscribe.ui3.MultiProductFragment;

public final class BackPressHandler extends OnBackPressedCallback {

    public final MultiProductFragment host;

    public BackPressHandler(MultiProductFragment fragment) {
        // Enabled from the start, so each back press is consumed here, even while it is ignored.
        super(true);
        this.host = fragment;
    }

    @Override
    public void handleOnBackPressed() {

        if (host.getCloseVisible()) {
            if (host.getShowExitDialog()) {
                host.showExitDialog();
            } else {
                Activity activity = host.getActivity();
                // getActivity returns null once the fragment is detached, and then the press is
                // simply dropped.
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
