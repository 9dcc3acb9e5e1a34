/*
 * Abstract data-binding base that keeps one view from its layout, the root ConstraintLayout, and
 * tells ViewDataBinding through the 0 argument that there are no observable fields to track.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardLayout;

    public CardBinding(final Object _bindingComponent, final View _root,
            final ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, 0);
        this.cardLayout = cardLayout;
    }
}
