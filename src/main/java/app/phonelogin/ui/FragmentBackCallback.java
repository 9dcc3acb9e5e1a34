/*
 * Back-press handler shared by two fragments: type 0 expects a PlPhoneInputFrag, and any other
 * type expects a PlNoSmsFrag. Both branches log the press, report an "sms_login" cancel to the
 * PhoneLoginHelper callback when one is set, and then finish the fragment's host activity.
 */
package app.phonelogin.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.network.header.Logger2;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag;
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;

import login.LoginCallback;

public final class FragmentBackCallback extends OnBackPressedCallback {

    public final int type;

    public final Fragment fragment;

    public FragmentBackCallback(Fragment fragment, int type) {
        // Enabled from the start, so it intercepts back presses as soon as it is added to a
        // dispatcher.
        super(true);
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                Logger2.INSTANCE.log("PhoneLoginHelper", "inputPhone - handleOnBackPressed");
                LoginCallback mPlCallback$phoneloginlib_release = PhoneLoginHelper.INSTANCE.getPlCallback();
                // When no callback is set, the cancel report is skipped but the activity still
                // finishes.
                if (mPlCallback$phoneloginlib_release != null) {
                    mPlCallback$phoneloginlib_release.onLoginCancel("sms_login");
                }
                ((PlPhoneInputFrag) fragment).requireActivity().finish();
                break;
            default:
                Logger2.INSTANCE.log("PhoneLoginHelper", "inputPhone - handleOnBackPressed");
                LoginCallback mPlCallback$phoneloginlib_release2 = PhoneLoginHelper.INSTANCE.getPlCallback();
                if (mPlCallback$phoneloginlib_release2 != null) {
                    mPlCallback$phoneloginlib_release2.onLoginCancel("sms_login");
                }
                ((PlNoSmsFrag) fragment).requireActivity().finish();
                break;
        }
    }
}
