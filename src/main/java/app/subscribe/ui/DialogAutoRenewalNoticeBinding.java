/*
 * A hand-written view binding that only stores the views it is given. It does no lookup, so the
 * caller must find the views in the inflated dialog_auto_renewal_notice layout and pass its
 * ConstraintLayout root.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_auto_renewal_notice: the confirm button, and the title and message inside the
 * content column.
 */
public final class DialogAutoRenewalNoticeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView confirm;

    public final LinearLayout content;

    public final AppCompatTextView msg;

    public final AppCompatTextView title;

    public DialogAutoRenewalNoticeBinding(ConstraintLayout root, AppCompatTextView confirm,
            LinearLayout content, AppCompatTextView msg, AppCompatTextView title) {
        this.root = root;
        this.confirm = confirm;
        this.content = content;
        this.msg = msg;
        this.title = title;
    }

    /**
     * Returns the root stored at construction, which is the view a dialog or parent adds.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
