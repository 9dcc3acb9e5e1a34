/*
 * Inflates the media picker screen layout and holds typed references to its eight views: root,
 * inner container, title, icon, arrow, list, confirm button and bottom bar, so callers use the
 * fields instead of findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import com.rentetix.translator.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// viewBinding的例，替换视图中的findViewById方法

public final class PickerLayoutBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatTextView confirmView;
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Parameter order matches the field order and the argument order that inflate passes; swapping
     * two views of the same type, such as titleView and confirmView or iconView and arrowView,
     * would compile but bind the wrong views.
     */
    public PickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleView,
                               @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView arrowView,
                               @NonNull RecyclerView listView, @NonNull AppCompatTextView confirmView, @NonNull LinearLayout bottomBar) {
        this.root = rootView;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.listView = listView;
        this.confirmView = confirmView;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's XML layout params are not applied during inflation.
        View root = inflater.inflate(R.layout.activity_media_picker, null, false);
        // Each id must exist with the declared view type, and the root must be a ConstraintLayout,
        // or the casts throw.
        return new PickerLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.container),
                root.findViewById(R.id.titleView), root.findViewById(R.id.iconView), root.findViewById(R.id.arrowView),
                root.findViewById(R.id.listView), root.findViewById(R.id.confirmView), root.findViewById(R.id.bottomBar));
    }
}
