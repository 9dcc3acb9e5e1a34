/*
 * Inflates a folder list item layout and keeps typed references to its title, subtitle and icon
 * views, so rows can be filled without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.rentetix.translator.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatImageView iconView;

    public TextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView,
                       @NonNull AppCompatTextView subtitleView, @NonNull AppCompatImageView iconView) {
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item root itself while still using parent for
        // layout params; the item is added by hand only when asked and a parent exists.
        View root = inflater.inflate(R.layout.item_media_folder, parent, false);
        // With a null parent, the item is returned unattached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout, or the cast throws.
        return new TextBinding((ConstraintLayout) root, root.findViewById(R.id.titleView),
                root.findViewById(R.id.subtitleView), root.findViewById(R.id.iconView));
    }
}
