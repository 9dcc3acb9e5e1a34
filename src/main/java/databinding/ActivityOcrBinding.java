/*
 * Holds the screen's views as final fields set once by the subclass's constructor. The result
 * panel is a binding of its own, registered as contained so its rebind requests go through this
 * binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the photo translation screen (activity_ocr): the close button, the result panel,
 * the two language labels and the camera button.
 */
public abstract class ActivityOcrBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final OcrPanelBinding resultPanel;

    @NonNull
    public final AppCompatTextView sourceTextView;

    @NonNull
    public final AppCompatTextView targetTextView;

    @NonNull
    public final LinearLayout cameraButton;

    public ActivityOcrBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            LinearLayout closeButton, OcrPanelBinding resultPanel, AppCompatTextView sourceTextView,
            AppCompatTextView targetTextView, LinearLayout cameraButton) {
        // The 1 reserves one observable local field, the included panel, which the subclass tracks
        // as local field 0.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.resultPanel = resultPanel;
        // Without this, the panel would schedule its own rebinds instead of going through this
        // binding.
        setContainedBinding(resultPanel);
        this.sourceTextView = sourceTextView;
        this.targetTextView = targetTextView;
        this.cameraButton = cameraButton;
    }
}
