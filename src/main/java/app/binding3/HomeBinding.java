/*
 * Abstract data binding base that holds final references to twenty-five views, each assigned once
 * in the constructor from the argument at the same position. It passes 0 as the local field count,
 * so it observes no fields and keeps no state beyond these references. Views are read through the
 * public fields; there are no getters.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ui.widget.PlaybackSpeedController;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ConstraintLayout infoPanel;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconTop;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final ShapeableImageView photo;
    @NonNull
    public final AppCompatImageView iconA;
    @NonNull
    public final AppCompatImageView iconB;
    @NonNull
    public final AppCompatImageView iconC;
    @NonNull
    public final LinearLayout sectionA;
    @NonNull
    public final LinearLayout sectionB;
    @NonNull
    public final LinearLayout sectionC;
    @NonNull
    public final LinearLayout sectionD;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as the PlaybackSpeedController widget, so despite its name it holds a view from the
     * layout and not a nested binding object.
     */
    @NonNull
    public final PlaybackSpeedController contentBinding;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView genderText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final AppCompatTextView addressText;
    /**
     * Typed as plain View, so a view of any kind can be passed for these two fields without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;

    /**
     * Arguments are matched to fields purely by position. Many share a type, such as the seven
     * AppCompatImageView and six AppCompatTextView parameters, so swapping two of them still
     * compiles but leaves those fields pointing at the wrong views.
     */
    public HomeBinding(Object component,
                          View root,
                          @NonNull CardView cardView,
                          @NonNull AppCompatImageView avatar,
                          @NonNull ConstraintLayout header,
                          @NonNull ConstraintLayout infoPanel,
                          @NonNull AppCompatImageView iconLeft,
                          @NonNull AppCompatImageView iconTop,
                          @NonNull AppCompatImageView iconRight,
                          @NonNull ShapeableImageView photo,
                          @NonNull AppCompatImageView iconA,
                          @NonNull AppCompatImageView iconB,
                          @NonNull AppCompatImageView iconC,
                          @NonNull LinearLayout sectionA,
                          @NonNull LinearLayout sectionB,
                          @NonNull LinearLayout sectionC,
                          @NonNull LinearLayout sectionD,
                          @NonNull NestedScrollView scrollView,
                          @NonNull PlaybackSpeedController contentBinding,
                          @NonNull AppCompatTextView nameText,
                          @NonNull AppCompatTextView ageText,
                          @NonNull AppCompatTextView genderText,
                          @NonNull AppCompatTextView phoneText,
                          @NonNull AppCompatTextView emailText,
                          @NonNull AppCompatTextView addressText,
                          @NonNull View divider,
                          @NonNull View spacer) {
        // The 0 is the count of observable local fields; with none, no field listeners are
        // registered for this binding.
        super(component, root, 0);
        this.cardView = cardView;
        this.avatar = avatar;
        this.header = header;
        this.infoPanel = infoPanel;
        this.iconLeft = iconLeft;
        this.iconTop = iconTop;
        this.iconRight = iconRight;
        this.photo = photo;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.scrollView = scrollView;
        this.contentBinding = contentBinding;
        this.nameText = nameText;
        this.ageText = ageText;
        this.genderText = genderText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.divider = divider;
        this.spacer = spacer;
    }
}
