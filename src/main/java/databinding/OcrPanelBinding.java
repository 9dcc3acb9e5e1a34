/*
 * Holds the panel's six views as final references fixed once in the constructor;
 * OcrPanelBindingImpl looks them up and passes them in, and nothing here observes data or rebinds.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding of the photo translation result panel (layout_ocr_panel): the original photo shown
 * while the result loads, the zoomable result, the loading animation and the two action buttons.
 */
public abstract class OcrPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView placeholder;

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final AppCompatTextView sheetButton;

    @NonNull
    public final AppCompatTextView actionButton;

    /**
     * Arguments must arrive in this exact order, since each one is stored straight into its field
     * with no check or reordering.
     */
    public OcrPanelBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView placeholder, PhotoView photoView, LottieAnimationView loadingView,
            AppCompatTextView sheetButton, AppCompatTextView actionButton) {
        // The 0 tells ViewDataBinding there are no local observable fields, which fits an
        // implementation whose onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.placeholder = placeholder;
        this.photoView = photoView;
        this.loadingView = loadingView;
        this.sheetButton = sheetButton;
        this.actionButton = actionButton;
    }
}
