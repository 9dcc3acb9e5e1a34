/*
 * Inflates the account-bind dialog and looks up its three text views by id, so the dialog code
 * sets the message and button labels through fields. The field names do not follow the ids; the
 * ids show what each view holds.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;

import com.base.subscribe.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PriceLabelBinding implements ViewBinding {
    public final AppCompatTextView priceText;

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public final FrameLayout root;

    public PriceLabelBinding(FrameLayout root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The account-bind dialog: titleText holds the message, subtitleText and priceText the two buttons. */
    public static PriceLabelBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes wait until the dialog attaches the view; a
        // root that is not a FrameLayout fails the cast.
        View root = inflater.inflate(R.layout.dialog_account_bind, null, false);
        return new PriceLabelBinding((FrameLayout) root, root.findViewById(R.id.account_bind_message),
                root.findViewById(R.id.account_bind_original_login), root.findViewById(R.id.account_bind_cancel));
    }
}
