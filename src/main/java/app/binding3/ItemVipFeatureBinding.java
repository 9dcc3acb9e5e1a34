package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding for a row with an icon and a label. Fields never change after construction,
 * and getRoot returns rootLayout.
 */
public final class ItemVipFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    public ItemVipFeatureBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = rootView2;
        this.iconImage = imageView;
        this.labelText = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
