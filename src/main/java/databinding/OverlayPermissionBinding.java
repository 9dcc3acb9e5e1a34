package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Overlay permission dialog: the float window and accessibility steps with their status icons.
 */
public abstract class OverlayPermissionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout floatItem;

    @NonNull
    public final AppCompatImageView floatIcon;

    @NonNull
    public final LinearLayout accessibilityItem;

    @NonNull
    public final AppCompatImageView accessibilityIcon;

    @NonNull
    public final AppCompatTextView confirmButton;

    protected OverlayPermissionBinding(Object _bindingComponent, View _root, LinearLayout floatItem, AppCompatImageView floatIcon, LinearLayout accessibilityItem, AppCompatImageView accessibilityIcon, AppCompatTextView confirmButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.floatItem = floatItem;
        this.floatIcon = floatIcon;
        this.accessibilityItem = accessibilityItem;
        this.accessibilityIcon = accessibilityIcon;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static OverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_overlay, root, attachToRoot);
    }

    @NonNull
    public static OverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_permission_overlay, null, false);
    }

    public static OverlayPermissionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
