/*
 * Wraps a lone ConstraintLayout as a ViewBinding with no child fields; getRoot hands back that
 * layout.
 */
package app.subscribe.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {

    public final ConstraintLayout root;

    public RootOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
