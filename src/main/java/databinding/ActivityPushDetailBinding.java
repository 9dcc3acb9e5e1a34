/*
 * Holds five views as final fields that subclasses hand over from the inflated root; with no
 * observable fields, it only keeps the references.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image row. The two layout-typed fields are distinct, and the three text
 * views are assigned strictly by argument position.
 */
public abstract class ActivityPushDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The text views arrive as content, time, title in that order; since all three share a type,
     * swapping two arguments still builds and binds the wrong view.
     */
    public ActivityPushDetailBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // 0 observable local fields, so no field listeners are registered.
        super(obj, view,  0);
        this.backButton = appCompatImageView;
        this.rootLayout = constraintLayout;
        this.contentText = appCompatTextView;
        this.timeText = appCompatTextView2;
        this.titleText = appCompatTextView3;
    }
}
