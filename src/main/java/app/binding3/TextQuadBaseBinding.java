package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a LinearLayout and four text views filled by TextQuadBaseBindingImpl. No observable fields
 * are tracked.
 */
public abstract class TextQuadBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;

    public TextQuadBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
