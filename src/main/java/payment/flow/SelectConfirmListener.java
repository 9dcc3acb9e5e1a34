/*
 * Runs when the user agrees in a VipAgreementDialog. Without a network it shows a toast and leaves
 * the dialog open; otherwise it selects the left icon, dispatches a SelectSkuAction to the view
 * model and dismisses the dialog.
 */
package payment.flow;

import android.view.View;

import com.rentetix.translator.R;

import binding.VipPayBinding;
import app.dialog.VipAgreementDialog;
import app.media2.AppContextHolder;
import app.media2.NetworkUtils;
import app.media2.ToastUtils2;

public final class SelectConfirmListener implements VipAgreementDialog.Callback2 {
    public final VipPayActivity owner;
    public final VipAgreementDialog dialog;

    public SelectConfirmListener(VipPayActivity owner, VipAgreementDialog dialog) {
        this.owner = owner;
        this.dialog  =dialog;
    }

    @Override
    public void onAgree()  {
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.context)) {
            ToastUtils2.showBottomToastRes(R.string.pro_items_not_available);
            return;
        }
        VipPayBinding binding = this.owner.binding;
        View leftIcon = binding != null ? binding.leftIcon : null;
        if (leftIcon != null) {
            // The icon is selected before the action is built, so the second argument below is
            // true whenever the binding and left icon exist.
            leftIcon.setSelected(true);
        }
        PayViewModel actionListener = this.owner.getViewModel();
        if (actionListener != null) {
            VipPayBinding binding2 = this.owner.binding;
            View centerIcon = binding2 != null ? binding2.centerIcon : null;
            boolean centerSelected = centerIcon != null && centerIcon.isSelected();
            VipPayBinding binding3 = this.owner.binding;
            View selectedLeftIcon = binding3 != null ? binding3.leftIcon : null;
            // Example: with the centre icon selected this dispatches SelectSkuAction(0, true);
            // with it unselected, (1, true).
            actionListener.dispatch(new VipAction.SelectSkuAction(centerSelected ? 0 : 1, selectedLeftIcon != null && selectedLeftIcon.isSelected()));
        }
        this.dialog.dismiss();
    }
}
