/*
 * Binds a layout through RootBinding alone, adding no view fields, variables or binding steps.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout damtt: nothing in the code reads a view of it, so only its root is bound.
 */
public final class LayoutBinding2131492925 extends RootBinding {
    public LayoutBinding2131492925(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes the component first and the root second to RootBinding.
        super(bindingComponent, root);
    }
}
