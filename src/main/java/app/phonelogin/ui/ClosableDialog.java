/*
 * Custom view delegate that wires a close button and five login-option rows once its view exists.
 * Four rows are shown (0, VISIBLE) or removed (8, GONE) according to flags on the
 * OneKeyStyleLoader, and the SMS row according to PhoneLoginHelper. Each row gets its own click
 * listener, and some listeners receive this delegate so they can reach callbackHolder later.
 */
package app.phonelogin.ui;

import android.view.View;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.callaren.phonelogin.R;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class ClosableDialog extends AbstractPnsViewDelegate {

    public final OneKeyStyleLoader callbackHolder;

    @Override // com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
    public final void onViewCreated(View view) {
        findViewById(R.id.ivPlClose).setOnClickListener(new OneKeyLoginClickListener(this));
        View viewB = findViewById(R.id.llPlHonorLogin);
        OneKeyStyleLoader callbackHolder = this.callbackHolder;
        viewB.setVisibility(callbackHolder.getProtocolFlagLoaded() ? 0 : 8);
        viewB.setOnClickListener(new OneKeyLoginTypeClickListener());
        View viewB2 = findViewById(R.id.llPlHuaWeiLogin);
        viewB2.setVisibility(callbackHolder.getAuthFlagLoaded() ? 0 : 8);
        viewB2.setOnClickListener(new PrivacyCheckClickListener(this));
        View viewB3 = findViewById(R.id.llPlSmsLogin);
        // Inverted compared with the other rows: showNoSmsLogin true hides the SMS row, false
        // shows it.
        viewB3.setVisibility(PhoneLoginHelper.INSTANCE.getShowNoSmsLogin() ? 8 : 0);
        // This listener starts the note-login activity, using the activity from callbackHolder at
        // click time.
        viewB3.setOnClickListener(new FeedbackFragment(this));
        View viewB4 = findViewById(R.id.llPLAliPayLogin);
        viewB4.setVisibility(callbackHolder.getPhoneFlagLoaded() ? 0 : 8);
        viewB4.setOnClickListener(new OneKeyCallbackListener());
        View viewB5 = findViewById(R.id.llPlWX);
        viewB5.setVisibility(callbackHolder.getProtocolIconFlagLoaded() ? 0 : 8);
        viewB5.setOnClickListener(new OneKeyTrackClickListener());
    }

    /**
     * The holder supplies every flag read in onViewCreated, as well as the activity that
     * FeedbackFragment uses.
     */
    public ClosableDialog(OneKeyStyleLoader callbackHolder) {
        this.callbackHolder = callbackHolder;
    }
}
