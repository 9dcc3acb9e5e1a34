/*
 * Holds the views of a sign-in page as final fields. The views come only through the constructor,
 * so whoever builds it must already have found them. getRoot hands back the root, the view to show
 * for this page.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the Huawei sign-in page; root is what getRoot returns.
 */
public final class FragHwLoginBinding implements ViewBinding {
    /**
     * The view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout llHwLogin;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatImageView ivAppLaunch;

    @NonNull
    public final AppCompatImageView ivLoginIcon;

    @NonNull
    public final AppCompatTextView tvBtnName;

    @NonNull
    public final AppCompatTextView tvLoginBottomInfo;

    @NonNull
    public final AppCompatTextView tvPageName;

    /**
     * The NonNull marks are not checked here at run time, so a null passed in is stored as given.
     */
    public FragHwLoginBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout llHwLogin,
            @NonNull AppCompatImageView back,
            @NonNull AppCompatImageView ivAppLaunch,
            @NonNull AppCompatImageView ivLoginIcon,
            @NonNull AppCompatTextView tvBtnName,
            @NonNull AppCompatTextView tvLoginBottomInfo,
            @NonNull AppCompatTextView tvPageName) {
        this.root = root;
        this.llHwLogin = llHwLogin;
        this.back = back;
        this.ivAppLaunch = ivAppLaunch;
        this.ivLoginIcon = ivLoginIcon;
        this.tvBtnName = tvBtnName;
        this.tvLoginBottomInfo = tvLoginBottomInfo;
        this.tvPageName = tvPageName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
