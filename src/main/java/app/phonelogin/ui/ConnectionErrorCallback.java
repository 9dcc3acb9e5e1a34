/*
 * View binding for a layout with a ConstraintLayout root, a LinearLayout container, three image
 * views and three text views. The constructor only stores the references it receives, and getRoot
 * returns root, so callers reach each child through the public final fields.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConnectionErrorCallback implements ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout flContainer;

    public final AppCompatImageView ivIcon;

    public final AppCompatImageView ivBg;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvAction;

    /**
     * Four of the views share a type, so passing them in the wrong order still compiles and only
     * mixes up the fields.
     */
    public ConnectionErrorCallback(ConstraintLayout root, LinearLayout flContainer, AppCompatImageView ivIcon, AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvAction) {
        this.root = root;
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
