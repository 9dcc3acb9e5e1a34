/*
 * View binding that holds a root ConstraintLayout, a FragmentContainerView and an inner content
 * ConstraintLayout, with getRoot returning rootView.
 */
package app.phonelogin.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ChunkHolderSource implements ViewBinding {
    public final ConstraintLayout contentRoot;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout rootView;

    /**
     * Only stores the references it is given; no lookup or null check happens here.
     */
    public ChunkHolderSource(ConstraintLayout rootView, FragmentContainerView fragmentContainer, ConstraintLayout contentRoot) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.contentRoot = contentRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
