/*
 * Agreement dialog listener for the subscription presenter. Agreeing stores a consent flag in
 * CacPrefs and then calls proceed. Declining calls finish.
 */
package app.pay.flow;

import app.dialog.AgreementDialog;
import app.prefs2.CacPrefs;
import pay.PaySubscribePresenter;

public final class ConsentCallback implements AgreementDialog.Listener {

    public final PaySubscribePresenter presenter;

    public ConsentCallback(PaySubscribePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAgree() {
        CacPrefs.Companion.getInstance().putBoolean("k_uapy", true); //保存用户同意状态
        presenter.proceed();
    }

    @Override
    public final void onDecline() {
        presenter.finish();
    }
}
