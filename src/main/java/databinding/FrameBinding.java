/*
 * Inflates a popup layout with a FrameLayout root and keeps typed references to its content
 * container and list, so callers reach them without further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.rentetix.translator.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 帧布局的绑定类，根视图为 FrameLayout
 */
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentView, @NonNull RecyclerView listView) {
        this.root = rootView;
        this.contentView = contentView;
        this.recyclerView = listView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than the parent, while passing
        // parent still applies its layout params; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.popup_media_folder, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The layout root must be a FrameLayout, or the cast throws.
        return new FrameBinding((FrameLayout) root, root.findViewById(R.id.contentView), root.findViewById(R.id.recyclerView));
    }
}
