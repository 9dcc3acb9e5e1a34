package payment.flow;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final VipPayActivity owner;

    public BackPressCallback(VipPayActivity owner) {
        // Enabled from the start, so every back press lands here; while backEnabled is false the
        // press is swallowed and nothing happens.
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        if (this.owner.backEnabled) {
            ActionListener actionListener = this.owner.actionListener;
            if (actionListener != null) {
                actionListener.onAction(new VipAction.ClickAction());
            }
        }
    }

}
