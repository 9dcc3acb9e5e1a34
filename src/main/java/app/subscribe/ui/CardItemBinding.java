package app.subscribe.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a card item under a LinearLayout root, with avatar, cover and photo images, name,
 * age, city and status texts, an info layout and a divider. The fields are final and set once in
 * the constructor.
 */
public final class CardItemBinding implements ViewBinding {

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView ageText;

    public final AppCompatTextView cityText;

    public final View divider;

    public final AppCompatImageView coverImage;

    public final ConstraintLayout infoLayout;

    public final AppCompatTextView nameText;

    public final ShapeableImageView photoImage;

    public final AppCompatTextView statusText;

    public final LinearLayout root;

    /**
     * Several arguments share a type, so a swapped argument still compiles but binds the wrong
     * view. Callers must pass views in this exact parameter order.
     */
    public CardItemBinding(LinearLayout root, AppCompatImageView avatarImage,
            AppCompatImageView coverImage, AppCompatTextView nameText, AppCompatTextView ageText,
            AppCompatTextView cityText, ShapeableImageView photoImage,
            ConstraintLayout infoLayout, AppCompatTextView statusText, View divider) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.photoImage = photoImage;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
