/*
 * Holds typed references to the three views of the camera device item. The subclass constructor
 * fills them once, and they are never reassigned.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Views of item_camera_device: a message, a button and a close icon. */
public abstract class ItemCameraDeviceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView button;

    @NonNull
    public final AppCompatImageView cancelView;

    @NonNull
    public final AppCompatTextView info;

    protected ItemCameraDeviceBinding(Object bindingComponent, View root, AppCompatTextView button,
            AppCompatImageView cancelView, AppCompatTextView info) {
        // Zero local observable fields, so this binding never watches a data object for changes.
        super(bindingComponent, root, 0);
        this.button = button;
        this.cancelView = cancelView;
        this.info = info;
    }
}
