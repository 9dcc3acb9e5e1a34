/*
 * Typed view references for the pl_frag_no_sms layout. inflate creates the layout and passes it to
 * bind. bind resolves thirteen required children by id in declaration order and throws, naming the
 * id, at the first one missing. It then casts the root to PlHideBordView and builds the instance.
 * Fields are final and set only by the constructor, and getRoot returns the root.
 */
package app.phonelogin.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.callaren.phonelogin.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

public final class PhoneLoginBinding implements ViewBinding {
    /**
     * The view bind received, kept after a cast to PlHideBordView that fails for any other root
     * class.
     */
    @NonNull
    public final PlHideBordView root;

    /**
     * First lookup in bind; separate from titleView, which has its own id and is found later.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * LinearLayout under id phoneContainer, the first of four container layouts bound in a row.
     */
    @NonNull
    public final LinearLayout phoneContainer;

    /**
     * LinearLayout under id smsLoginContainer; like the other container fields, it must be a
     * LinearLayout in the layout.
     */
    @NonNull
    public final LinearLayout smsLoginContainer;

    @NonNull
    public final LinearLayout weixinContainer;

    @NonNull
    public final LinearLayout privacyContainer;

    /**
     * An image view; this binding only holds the reference and sets up no click handling.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * A text view under id loginButton, the same id name and type that PhoneInputBinding uses.
     */
    @NonNull
    public final AppCompatTextView loginButton;

    /**
     * Text view under its own id, separate from titleText and checked after loginButton.
     */
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Declared as an AppCompatImageView, so the view under id checkBox must be that type or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView checkBox;

    /**
     * First of three LinearLayouts, followed by aliBtn and honorBtn, which bind checks last in
     * that order.
     */
    @NonNull
    public final LinearLayout huaweiBtn;

    @NonNull
    public final LinearLayout aliBtn;

    @NonNull
    public final LinearLayout honorBtn;

    /**
     * Plain assignment with no null checks; only bind guarantees every argument is a real view.
     */
    public PhoneLoginBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LinearLayout phoneContainer,
            @NonNull LinearLayout smsLoginContainer,
            @NonNull LinearLayout weixinContainer,
            @NonNull LinearLayout privacyContainer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView loginButton,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatImageView checkBox,
            @NonNull LinearLayout huaweiBtn,
            @NonNull LinearLayout aliBtn,
            @NonNull LinearLayout honorBtn) {
        this.root = root;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.phoneContainer = phoneContainer;
        this.smsLoginContainer = smsLoginContainer;
        this.weixinContainer = weixinContainer;
        this.privacyContainer = privacyContainer;
        this.closeButton = closeButton;
        this.loginButton = loginButton;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.huaweiBtn = huaweiBtn;
        this.aliBtn = aliBtn;
        this.honorBtn = honorBtn;
    }

    /**
     * Inflates pl_frag_no_sms against parent without attaching, so parent only shapes the layout
     * params. It is added to parent when attachToParent is true, which then requires a non-null
     * parent.
     */
    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pl_frag_no_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static PhoneLoginBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the message built on failure uses the id just tried.
        int id;
        id = R.id.titleText;
        // Searches rootView's descendants, skipping rootView itself; the assignment casts the
        // result to AppCompatTextView.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // The first missing view ends bind, and later ids are not looked up; getResourceName
            // gives the id's full resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.logoImage;
        AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phoneContainer;
        LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
        if (phoneContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.smsLoginContainer;
        LinearLayout smsLoginContainer = ViewBindings.findChildViewById(rootView, id);
        if (smsLoginContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.weixinContainer;
        LinearLayout weixinContainer = ViewBindings.findChildViewById(rootView, id);
        if (weixinContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.privacyContainer;
        LinearLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
        if (privacyContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.closeButton;
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.loginButton;
        AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.checkBox;
        AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.huaweiBtn;
        LinearLayout huaweiBtn = ViewBindings.findChildViewById(rootView, id);
        if (huaweiBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.aliBtn;
        LinearLayout aliBtn = ViewBindings.findChildViewById(rootView, id);
        if (aliBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.honorBtn;
        LinearLayout honorBtn = ViewBindings.findChildViewById(rootView, id);
        if (honorBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Order must match the constructor; LinearLayout and text view parameters repeat, so a
        // swap compiles but binds the wrong view.
        return new PhoneLoginBinding(
                (PlHideBordView) rootView,
                titleText,
                logoImage,
                phoneContainer,
                smsLoginContainer,
                weixinContainer,
                privacyContainer,
                closeButton,
                loginButton,
                titleView,
                checkBox,
                huaweiBtn,
                aliBtn,
                honorBtn);
    }

    /**
     * Returns the root kept at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
