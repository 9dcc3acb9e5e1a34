/*
 * Fixed set of four views for the agreement warning dialog; WarnDialog passes root to
 * setContentView and puts listeners on agree and cancel.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the agreement warning dialog; root is what getRoot returns.
 */
public final class WarnDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView agree;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final AppCompatTextView info;

    /**
     * Each field is final and assigned once here, so the views stay the same for the binding's
     * lifetime.
     */
    public WarnDialogBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatTextView agree,
            @NonNull AppCompatTextView cancel,
            @NonNull AppCompatTextView info) {
        this.root = root;
        this.agree = agree;
        this.cancel = cancel;
        this.info = info;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
