/*
 * Inflates a media preview layout and keeps typed references to its root, image, close and text
 * views, so callers get each view without calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import com.rentetix.translator.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * viewBinding的例，替换视图中的findViewById方法
 */
public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView closeView;

    @NonNull
    public final AppCompatTextView textView;

    public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
                       @NonNull AppCompatImageView closeView, @NonNull AppCompatTextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.closeView = closeView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from XML are not applied, and the
        // container it is later added to decides its size.
        View root = inflater.inflate(R.layout.activity_preview_media, null, false);
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ItemBinding((ConstraintLayout) root, root.findViewById(R.id.imageView),
                root.findViewById(R.id.closeView), root.findViewById(R.id.textView));
    }
}
