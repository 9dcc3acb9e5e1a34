/*
 * Abstract base of the about page binding. It only stores the ten views it is given, and the
 * subclass decides how they are found in the layout. All fields are final and set once.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * About page (HomeScreen): the version text and the eight entries that open pages and settings.
 */
public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView versionText;
    @NonNull
    public final AppCompatTextView item1;
    @NonNull
    public final AppCompatTextView item2;
    @NonNull
    public final AppCompatTextView item3;
    @NonNull
    public final AppCompatTextView item4;
    @NonNull
    public final AppCompatTextView item5;
    @NonNull
    public final AppCompatTextView item6;
    @NonNull
    public final AppCompatTextView item7;
    @NonNull
    public final AppCompatTextView item8;

    protected HomeBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, AppCompatTextView versionText,
                          AppCompatTextView item1, AppCompatTextView item2, AppCompatTextView item3, AppCompatTextView item4,
                          AppCompatTextView item5, AppCompatTextView item6, AppCompatTextView item7, AppCompatTextView item8) {
        // The final 0 tells ViewDataBinding that no observable fields are watched, so nothing here
        // triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        // The field order follows the constructor parameters, which the subclass fills from its
        // bindings array in slot order.
        this.rootLayout = rootLayout;
        this.versionText = versionText;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
    }
}
