/*
 * Exposes one ConstraintLayout, layoutRoot, from an inflated layout; ContentBaseBindingImpl finds
 * that view and passes it in.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    public ContentBaseBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot) {
        // Zero is the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
    }
}
