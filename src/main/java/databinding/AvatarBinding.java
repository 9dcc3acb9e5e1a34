/*
 * Holds typed references to the views of an avatar layout whose root is a ConstraintLayout, filled
 * once by bind so callers avoid repeated view lookups.
 */
package databinding;

import android.view.View;

import com.rentetix.translator.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeableImageView avatarView;

    public AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ShapeableImageView avatarView) {
        this.root = rootView;
        this.imageView = imageView;
        this.avatarView = avatarView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View root) {
        // The root must be a ConstraintLayout and the ids must resolve to views of the declared
        // types, otherwise the casts throw ClassCastException.
        return new AvatarBinding((ConstraintLayout) root, root.findViewById(R.id.imageView), root.findViewById(R.id.avatarView));
    }
}
