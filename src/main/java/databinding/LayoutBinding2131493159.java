/*
 * Gives the inflated root of this layout a binding object with no view fields, handing the
 * nullable component and the root to RootBinding in swapped order.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout vxhpn: nothing in the code reads a view of it, so only its root is bound.
 */
public final class LayoutBinding2131493159 extends RootBinding {
    public LayoutBinding2131493159(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
    }
}
