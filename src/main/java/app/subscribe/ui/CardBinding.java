/*
 * Holds the views of a dialog with a ConstraintLayout root: an icon, three text views and an inner
 * content layout. The constructor sets every field once, and getRoot returns the root; inflate
 * builds the whole binding by looking up ids under the inflated root.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

public final class CardBinding implements ViewBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView actionView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout contentLayout;

    public CardBinding(AppCompatImageView icon, AppCompatTextView _titleView, AppCompatTextView _subtitleView, AppCompatTextView action, ConstraintLayout root, ConstraintLayout content) {
        rootLayout = root;
        contentLayout = content;
        iconView = icon;
        titleView = _titleView;
        subtitleView = _subtitleView;
        actionView = action;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** The protocol dialog's views (layout dialog_member_notice), as BindingInitializer binds them. */
    public static CardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no parent layout params, and it must be a
        // ConstraintLayout or the cast below throws.
        View view = inflater.inflate(R.layout.dialog_member_notice, null, false);
        // Ids are assigned by constructor position, not by field name: tvGoPay fills subtitleView
        // and tvMemberNoticeInfo fills actionView; a missing id leaves its field null.
        return new CardBinding(view.findViewById(R.id.iv_close), view.findViewById(R.id.title),
                view.findViewById(R.id.tvGoPay), view.findViewById(R.id.tvMemberNoticeInfo),
                (ConstraintLayout) view, view.findViewById(R.id.container));
    }
}
