/*
 * Abstract binding that exposes twelve views of a translate-style screen as final public fields.
 * They are three ConstraintLayouts, three text views, five image views and a plain View. The
 * implementation looks these views up and passes them in, so the constructor parameter order fixes
 * which mapped slot reaches which field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final AppCompatTextView leftTitle;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView centerIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView centerTitle;
    @NonNull
    public final AppCompatTextView rightTitle;
    @NonNull
    public final AppCompatImageView avatarIcon;
    /**
     * Typed as plain View, so any view subclass in that slot passes the implementation's cast.
     */
    @NonNull
    public final View divider;

    public TranslateBinding(final Object _bindingComponent, final View _root,
            final ConstraintLayout rootLayout, final ConstraintLayout leftLayout,
            final ConstraintLayout rightLayout, final AppCompatTextView leftTitle,
            final AppCompatImageView leftIcon, final AppCompatImageView centerIcon,
            final AppCompatImageView rightIcon, final AppCompatImageView badgeIcon,
            final AppCompatTextView centerTitle, final AppCompatTextView rightTitle,
            final AppCompatImageView avatarIcon, final View divider) {
        // The 0 registers no observable fields with ViewDataBinding, so no field-change tracking
        // is set up.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftTitle = leftTitle;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.centerTitle = centerTitle;
        this.rightTitle = rightTitle;
        this.avatarIcon = avatarIcon;
        this.divider = divider;
    }
}
