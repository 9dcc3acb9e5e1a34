package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds six text views, assigned once in the constructor.
 */
public abstract class ItemTabBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;

    @NonNull
    public final AppCompatTextView tabOne;

    @NonNull
    public final AppCompatTextView tabTwo;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tabThree;

    @NonNull
    public final AppCompatTextView tabFour;

    /**
     * Parameter order differs from field order. All six parameters share one type, so any
     * reordered argument compiles but binds the wrong view.
     */
    public ItemTabBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView tabOne, AppCompatTextView tabTwo,
            AppCompatTextView tabThree, AppCompatTextView tabFour) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
    }
}
