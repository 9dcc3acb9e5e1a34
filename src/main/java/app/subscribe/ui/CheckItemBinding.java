/*
 * Holds the views of a checkable row on a ConstraintLayout root: title and label text, an icon
 * inside a frame, a check box, an arrow icon and a divider. The class has no inflate, so a caller
 * must look up the views and pass them in; getRoot returns the root.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView arrowIcon;
    public final FrameLayout iconContainer;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView titleView;
    public final View dividerView;

    /**
     * The content parameter is stored as iconContainer; each argument is kept as passed, with no
     * null checks.
     */
    public CheckItemBinding(ConstraintLayout root, AppCompatTextView title, AppCompatImageView icon, AppCompatCheckBox check, FrameLayout content, AppCompatImageView arrow, AppCompatTextView label, View divider) {
        rootLayout = root;
        titleView = title;
        iconView = icon;
        checkBox = check;
        iconContainer = content;
        arrowIcon = arrow;
        labelView = label;
        dividerView = divider;
    }
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
