/*
 * Holds the views of the SMS login layout so callers reach them without lookups. inflate builds
 * the view tree and fills the fields, and getRoot hands the root to whoever shows the page.
 */
package app.phonelogin.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.R;

/**
 * View binding of the SMS login page (activity_pl_note_code): the dimmed root and the sliding
 * panel that hosts the login fragments.
 */
public final class PlNoteCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FragmentContainerView slideLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    public PlNoteCodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull FragmentContainerView slideLayout,
                             @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.slideLayout = slideLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlNoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the returned root
        // itself.
        View view = inflater.inflate(R.layout.activity_pl_note_code, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // The root is passed twice, so rootLayout and contentLayout are the same ConstraintLayout.
        // The cast needs the layout's top view to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new PlNoteCodeBinding(root, view.findViewById(R.id.pl_nav_host_fragment), root);
    }
}
