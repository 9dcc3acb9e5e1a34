/*
 * Declares the typed views of the activity_ocr_result layout and the entry points that build a
 * binding for it; the inflate and bind methods all go through DataBindingUtil, which returns the
 * generated implementation holding these views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rentetix.translator.R;

/**
 * OCR result page: the recognised text, a close button and the two animations.
 */
public abstract class OcrResultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final LottieAnimationView lottieIcon;

    @NonNull
    public final LottieAnimationView lottieProgress;

    /**
     * Protected, so instances come only from a subclass, reached through the static inflate and
     * bind methods below.
     */
    protected OcrResultBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LinearLayout closeButton, AppCompatTextView contentText, LottieAnimationView lottieIcon, LottieAnimationView lottieProgress) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.lottieIcon = lottieIcon;
        this.lottieProgress = lottieProgress;
    }

    /**
     * Inflates activity_ocr_result under the given parent; with attachToRoot false the parent
     * still supplies layout parameters but the view is not added to it.
     */
    @NonNull
    public static OcrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ocr_result, root, attachToRoot);
    }

    @NonNull
    public static OcrResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ocr_result, null, false);
    }

    /**
     * For a view already inflated from this layout; the result type comes from the assignment, so
     * the view must belong to activity_ocr_result.
     */
    public static OcrResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
