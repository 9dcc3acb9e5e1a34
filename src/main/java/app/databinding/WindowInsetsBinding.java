/*
 * Holds two views of the window_insets layout, a ConstraintLayout and a back image, and creates
 * bindings through DataBindingUtil. The concrete subclass finds the views and passes them to the
 * protected constructor, which only stores them; no data is bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Page whose root takes the window insets as padding, with a back button.
 */
public abstract class WindowInsetsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * rootLayout is filled from bindings slot 0 by WindowInsetsBindingImpl, not from an id lookup.
     */
    protected WindowInsetsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView ivBack) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
    }

    @NonNull
    public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.window_insets, root, attachToRoot);
    }

    @NonNull
    public static WindowInsetsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.window_insets, null, false);
    }

    public static WindowInsetsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
