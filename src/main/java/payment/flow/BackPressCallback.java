/*
 * Back-press handler for VipPayActivity, enabled from construction so it replaces the default back
 * behaviour: once owner.countdownFinished is true it dispatches a ClickAction to the view model,
 * and before that a press does nothing.
 */
package payment.flow;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final VipPayActivity owner;

    public BackPressCallback(VipPayActivity owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.owner.countdownFinished) {
            PayViewModel actionListener = this.owner.getViewModel();
            if (actionListener != null) {
                actionListener.dispatch(new VipAction.ClickAction());
            }
        }
    }

}
