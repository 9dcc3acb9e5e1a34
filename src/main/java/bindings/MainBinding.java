/*
 * Declares the main screen's binding. Subclasses pass in the views, and this class keeps them as
 * final fields. The static inflate and bind methods go through DataBindingUtil, which builds the
 * binding class registered for activity_main, so callers only hold this abstract type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Main screen: the two-page pager, the home and mine tabs, the add and chat buttons and the service icon.
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView homeIcon;

    @NonNull
    public final AppCompatTextView homeLabel;

    @NonNull
    public final AppCompatImageView mineIcon;

    @NonNull
    public final AppCompatTextView mineLabel;

    @NonNull
    public final AppCompatImageView addButton;

    @NonNull
    public final AppCompatImageView chatButton;

    @NonNull
    public final AppCompatImageView serviceIcon;

    /**
     * The views arrive already found; this class never looks anything up itself.
     */
    protected MainBinding(Object _bindingComponent, View _root, ViewPager2 viewPager, AppCompatImageView homeIcon, AppCompatTextView homeLabel, AppCompatImageView mineIcon, AppCompatTextView mineLabel, AppCompatImageView addButton, AppCompatImageView chatButton, AppCompatImageView serviceIcon) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
        this.homeIcon = homeIcon;
        this.homeLabel = homeLabel;
        this.mineIcon = mineIcon;
        this.mineLabel = mineLabel;
        this.addButton = addButton;
        this.chatButton = chatButton;
        this.serviceIcon = serviceIcon;
    }

    /**
     * root supplies layout params for the new top view; with attachToRoot true, the views are also
     * added to it.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above with no parent: the views stay detached until the caller adds getRoot()
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    /**
     * For a view already inflated from activity_main. DataBindingUtil returns the binding already
     * tied to that view, or creates one.
     */
    public static MainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
