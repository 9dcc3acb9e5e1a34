/*
 * Inflates vip_exit_dialog and wraps its root LinearLayout, the only view it exposes. Both inflate
 * forms end in bind, which casts the given view to LinearLayout, so the layout's top view must be
 * a LinearLayout or bind throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.translator.R;

/**
 * The VIP exit dialog; only its root is read.
 */
public final class VipExitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private VipExitDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and then added by hand when attachToParent is
        // set, so attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipExitDialogBinding bind(@NonNull View rootView) {

        return new VipExitDialogBinding((LinearLayout) rootView);
    }
}
