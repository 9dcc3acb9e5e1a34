/*
 * Abstract data binding base that keeps a final reference to one ConstraintLayout in its root
 * field, set from the container argument rather than from the root view handed to the superclass.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    public ContentContainerBinding(Object component, View root, ConstraintLayout container) {
        super(component, root, 0);
        this.root = container;
    }
}
