/*
 * Abstract binding that exposes ten views of a header-style layout as final public fields for
 * callers to fill and wire: an image, a TextView, a ConstraintLayout and seven AppCompatTextViews.
 * The implementation class finds the views and passes them in through the constructor, so the
 * parameter order here fixes which mapped slot ends up in which field.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Declared as plain TextView, unlike the other text fields, so the implementation's cast
     * accepts any TextView in that slot.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView codeText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final AppCompatTextView statusText;

    public HeaderBinding2(final Object _bindingComponent, final View _root,
            final AppCompatImageView backIcon, final TextView titleText,
            final ConstraintLayout rootLayout, final AppCompatTextView subtitleText, final AppCompatTextView priceText,
            final AppCompatTextView dateText, final AppCompatTextView nameText, final AppCompatTextView codeText,
            final AppCompatTextView noteText, final AppCompatTextView statusText) {
        // The 0 registers no observable fields, which matches the implementation's onFieldChange
        // returning false.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
