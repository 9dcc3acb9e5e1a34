/*
 * Holds seven views on a ConstraintLayout root: the root plus title, subtitle, price, origin, tag
 * and action text views. It only stores what the caller passes and has no inflate of its own;
 * getRoot returns the root.
 */
package app.subscribe.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final AppCompatTextView actionView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView originView;
    public final AppCompatTextView tagView;
    public final AppCompatTextView titleView;

    /**
     * Parameters run title, subtitle, price, origin, tag, action, which differs from the field
     * declaration order, so match arguments by name when calling.
     */
    public ConstraintTextBinding(ConstraintLayout parent, AppCompatTextView _titleView, AppCompatTextView _subtitleView, AppCompatTextView _priceView, AppCompatTextView _originView, AppCompatTextView _tagView, AppCompatTextView _actionView) {
        rootLayout = parent;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
        this.priceView = _priceView;
        this.originView = _originView;
        this.tagView = _tagView;
        this.actionView = _actionView;
    }


    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
