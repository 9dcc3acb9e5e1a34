/*
 * View binding that holds a root ConstraintLayout and two text views, with no dirty flags or
 * rebinding; getRoot hands back the same root field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;

    public LabelPairBinding(@NonNull ConstraintLayout root,
                            @NonNull AppCompatTextView firstLabel,
                            @NonNull AppCompatTextView secondLabel) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
