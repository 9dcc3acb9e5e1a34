/*
 * Abstract holder of the settings page's root, back icon and switch; the subclass supplies them,
 * and the fields never change after construction.
 */
package app.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Experience plan settings page: a back icon and one switch shown through its selected state.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView switchView;

    protected SettingsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView backIcon, AppCompatImageView switchView) {
        // 0 means no observable fields are watched, so this binding never rebinds on its own.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.switchView = switchView;
    }
}
