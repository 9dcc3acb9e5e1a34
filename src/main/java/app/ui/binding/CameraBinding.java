/*
 * Declares the camera layout's two views with ids as final fields; CameraBindingImpl maps them and
 * passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera screen (activity_camera): its root, which clears the status bar, and the
 * back button.
 */
public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout backButton;

    public CameraBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout backButton) {
        // The 0 tells ViewDataBinding that no observable fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
    }
}
