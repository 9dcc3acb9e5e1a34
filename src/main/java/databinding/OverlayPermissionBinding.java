/*
 * Exposes two icon views, their two row containers and a confirm text view as final fields; no
 * state or logic lives here, so users read these references and attach behaviour themselves.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two icon and layout pairs plus a title, filled by ImageListBaseBindingImpl. No observable fields
 * are tracked.
 */
public abstract class OverlayPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView floatIcon;
    @NonNull
    public final AppCompatImageView accessibilityIcon;
    @NonNull
    public final LinearLayout accessibilityItem;
    @NonNull
    public final LinearLayout floatItem;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * The row containers come accessibility first and float second, the reverse of the icon order,
     * so a caller must keep that order or the rows land in the wrong fields.
     */
    public OverlayPermissionBinding(Object bindingComponent, View root, AppCompatImageView floatIcon, AppCompatImageView accessibilityIcon, LinearLayout accessibilityItem, LinearLayout floatItem, AppCompatTextView confirmButton) {
        super(bindingComponent, root, 0);
        this.floatIcon = floatIcon;
        this.accessibilityIcon = accessibilityIcon;
        this.accessibilityItem = accessibilityItem;
        this.floatItem = floatItem;
        this.confirmButton = confirmButton;
    }
}
