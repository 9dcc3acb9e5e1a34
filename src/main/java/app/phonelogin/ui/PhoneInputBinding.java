/*
 * Typed view references for the phone-number input screen, built from the pl_frag_phone_input
 * layout. inflate creates the layout and hands it to bind. bind looks up every required child by
 * id in a fixed order and throws at the first one missing. It then passes the found views,
 * together with the root cast to PlHideBordView, to the constructor. Every field is final, and
 * getRoot returns that same root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

public final class PhoneInputBinding implements ViewBinding {
    /**
     * The very view passed to bind, cast there to PlHideBordView; a root of any other class throws
     * ClassCastException after all child lookups have succeeded.
     */
    @NonNull
    public final PlHideBordView root;

    /**
     * First id checked in bind, so a layout missing several views reports this one before any
     * other.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Must be an AppCompatTextView in the layout; another view type makes the assignment in bind
     * throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Image view under id logoImage; PhoneLoginBinding and VerifyInputBinding resolve the same id
     * name, each within its own layout.
     */
    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * A ConstraintLayout here, whereas VerifyInputBinding binds the same id name as a
     * LinearLayout; PhoneInputLayoutListener passes its height to setMBottomH.
     */
    @NonNull
    public final ConstraintLayout inputContainer;

    /**
     * The only editable field in this binding; every other text reference is an AppCompatTextView.
     */
    @NonNull
    public final AppCompatEditText phoneEditText;

    /**
     * Image view under id clearPhoneButton, checked right after the edit field in bind.
     */
    @NonNull
    public final AppCompatImageView clearPhoneButton;

    /**
     * Has its own id, separate from areaLayout, and is looked up before it.
     */
    @NonNull
    public final LinearLayout areaCodeLayout;

    /**
     * LinearLayout under id phoneLayout, checked right after areaCodeLayout.
     */
    @NonNull
    public final LinearLayout phoneLayout;

    /**
     * Container under its own id, separate from the loginButton text view that bind finds later.
     */
    @NonNull
    public final LinearLayout loginButtonLayout;

    /**
     * LinearLayout under id privacyLayout; privacyCheckBox is a separate view with its own id.
     */
    @NonNull
    public final LinearLayout privacyLayout;

    /**
     * Container under id weixinLayout; the weixinIcon image view is a separate lookup.
     */
    @NonNull
    public final LinearLayout weixinLayout;

    /**
     * PhoneInputLayoutListener removes itself from this view's tree observer and passes this
     * view's height to setMAreaH.
     */
    @NonNull
    public final LinearLayout areaLayout;

    /**
     * LinearLayout under id closeLayout, the last of the seven layouts checked in a row.
     */
    @NonNull
    public final LinearLayout closeLayout;

    /**
     * Image view under id weixinIcon, looked up apart from its weixinLayout container.
     */
    @NonNull
    public final AppCompatImageView weixinIcon;

    /**
     * A second PlHideBordView, found by id, separate from the root of the same type.
     */
    @NonNull
    public final PlHideBordView phoneBorderView;

    /**
     * A text view rather than a Button subclass; PhoneLoginBinding binds the same id name with the
     * same type.
     */
    @NonNull
    public final AppCompatTextView loginButton;

    /**
     * Text view under id protocolText, checked just before sloganText.
     */
    @NonNull
    public final AppCompatTextView protocolText;

    @NonNull
    public final AppCompatTextView sloganText;

    /**
     * A plain View, so any view class under id dividerView passes the cast in bind.
     */
    @NonNull
    public final View dividerView;

        /**
         * Text view under id pageTitle, distinct from titleText and titleInfoText, which have
         * their own ids.
         */
        @NonNull
    public final AppCompatTextView pageTitle;

    @NonNull
    public final AppCompatTextView titleInfoText;

    /**
     * Text view under id phonePrefixText, looked up before privacyCheckBox.
     */
    @NonNull
    public final AppCompatTextView phonePrefixText;

    /**
     * Declared as an image view, not a CheckBox, so the view under this id must be an
     * AppCompatImageView or bind throws.
     */
    @NonNull
    public final AppCompatImageView privacyCheckBox;

    /**
     * First of three LinearLayouts, followed by aliLoginButton and honorLoginButton, that bind
     * checks in that order near its end.
     */
    @NonNull
    public final LinearLayout huaweiLoginButton;

    @NonNull
    public final LinearLayout aliLoginButton;

    @NonNull
    public final LinearLayout honorLoginButton;

    /**
     * Plain View under id viewHolder; VerifyInputBinding uses the same id name too.
     */
    @NonNull
    public final View viewHolder;

    /**
     * Last id checked in bind, so a layout missing only this view still runs every earlier lookup
     * before failing.
     */
    @NonNull
    public final View bottomRoot;

public PhoneInputBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView logoImage,
            @NonNull ConstraintLayout inputContainer,
            @NonNull AppCompatEditText phoneEditText,
            @NonNull AppCompatImageView clearPhoneButton,
            @NonNull LinearLayout areaCodeLayout,
            @NonNull LinearLayout phoneLayout,
            @NonNull LinearLayout loginButtonLayout,
            @NonNull LinearLayout privacyLayout,
            @NonNull LinearLayout weixinLayout,
            @NonNull LinearLayout areaLayout,
            @NonNull LinearLayout closeLayout,
            @NonNull AppCompatImageView weixinIcon,
            @NonNull PlHideBordView phoneBorderView,
            @NonNull AppCompatTextView loginButton,
            @NonNull AppCompatTextView protocolText,
            @NonNull AppCompatTextView sloganText,
            @NonNull View dividerView,
            @NonNull AppCompatTextView pageTitle,
            @NonNull AppCompatTextView titleInfoText,
            @NonNull AppCompatTextView phonePrefixText,
            @NonNull AppCompatImageView privacyCheckBox,
            @NonNull LinearLayout huaweiLoginButton,
            @NonNull LinearLayout aliLoginButton,
            @NonNull LinearLayout honorLoginButton,
            @NonNull View viewHolder,
            @NonNull View bottomRoot) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.inputContainer = inputContainer;
        this.phoneEditText = phoneEditText;
        this.clearPhoneButton = clearPhoneButton;
        this.areaCodeLayout = areaCodeLayout;
        this.phoneLayout = phoneLayout;
        this.loginButtonLayout = loginButtonLayout;
        this.privacyLayout = privacyLayout;
        this.weixinLayout = weixinLayout;
        this.areaLayout = areaLayout;
        this.closeLayout = closeLayout;
        this.weixinIcon = weixinIcon;
        this.phoneBorderView = phoneBorderView;
        this.loginButton = loginButton;
        this.protocolText = protocolText;
        this.sloganText = sloganText;
        this.dividerView = dividerView;
        this.pageTitle = pageTitle;
        this.titleInfoText = titleInfoText;
        this.phonePrefixText = phonePrefixText;
        this.privacyCheckBox = privacyCheckBox;
        this.huaweiLoginButton = huaweiLoginButton;
        this.aliLoginButton = aliLoginButton;
        this.honorLoginButton = honorLoginButton;
        this.viewHolder = viewHolder;
        this.bottomRoot = bottomRoot;
    }

    /**
     * Creates pl_frag_phone_input and binds it. The parent goes to the inflater with attach false
     * so it only supplies layout params. The view is added to parent only when attachToParent is
     * true, and that case needs a non-null parent, or addView throws.
     */
    @NonNull
    public static PhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pl_frag_phone_input, parent, false);
        if (attachToParent) {
            // addView keeps the layout params the inflater derived from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static PhoneInputBinding bind(@NonNull View rootView) {
        // One variable reused for every lookup, so the exception built after a failed lookup names
        // the id just tried.
        int id;
        id = R.id.titleText;
        // findChildViewById searches the children of rootView, not rootView itself, and its
        // generic result is cast to the declared type on assignment.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // getResourceName turns the numeric id into its full resource name; throwing here
            // stops bind at the first missing view, so ids after it are never checked.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.subtitleText;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.logoImage;
        AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.inputContainer;
        ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
        if (inputContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phoneEditText;
        AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
        if (phoneEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.clearPhoneButton;
        AppCompatImageView clearPhoneButton = ViewBindings.findChildViewById(rootView, id);
        if (clearPhoneButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.areaCodeLayout;
        LinearLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (areaCodeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phoneLayout;
        LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
        if (phoneLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.loginButtonLayout;
        LinearLayout loginButtonLayout = ViewBindings.findChildViewById(rootView, id);
        if (loginButtonLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.privacyLayout;
        LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
        if (privacyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.weixinLayout;
        LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
        if (weixinLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.areaLayout;
        LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
        if (areaLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.closeLayout;
        LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
        if (closeLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.weixinIcon;
        AppCompatImageView weixinIcon = ViewBindings.findChildViewById(rootView, id);
        if (weixinIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phoneBorderView;
        PlHideBordView phoneBorderView = ViewBindings.findChildViewById(rootView, id);
        if (phoneBorderView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.loginButton;
        AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
        if (loginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.protocolText;
        AppCompatTextView protocolText = ViewBindings.findChildViewById(rootView, id);
        if (protocolText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sloganText;
        AppCompatTextView sloganText = ViewBindings.findChildViewById(rootView, id);
        if (sloganText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.dividerView;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pageTitle;
        AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
        if (pageTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleInfoText;
        AppCompatTextView titleInfoText = ViewBindings.findChildViewById(rootView, id);
        if (titleInfoText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.phonePrefixText;
        AppCompatTextView phonePrefixText = ViewBindings.findChildViewById(rootView, id);
        if (phonePrefixText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.privacyCheckBox;
        AppCompatImageView privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (privacyCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.huaweiLoginButton;
        LinearLayout huaweiLoginButton = ViewBindings.findChildViewById(rootView, id);
        if (huaweiLoginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.aliLoginButton;
        LinearLayout aliLoginButton = ViewBindings.findChildViewById(rootView, id);
        if (aliLoginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.honorLoginButton;
        LinearLayout honorLoginButton = ViewBindings.findChildViewById(rootView, id);
        if (honorLoginButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.viewHolder;
        View viewHolder = ViewBindings.findChildViewById(rootView, id);
        if (viewHolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomRoot;
        View bottomRoot = ViewBindings.findChildViewById(rootView, id);
        if (bottomRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Arguments must follow the constructor's parameter order exactly; many share a type, so a
        // swap would still compile and bind the wrong view.
        return new PhoneInputBinding(
                (PlHideBordView) rootView,
                titleText,
                subtitleText,
                logoImage,
                inputContainer,
                phoneEditText,
                clearPhoneButton,
                areaCodeLayout,
                phoneLayout,
                loginButtonLayout,
                privacyLayout,
                weixinLayout,
                areaLayout,
                closeLayout,
                weixinIcon,
                phoneBorderView,
                loginButton,
                protocolText,
                sloganText,
                dividerView,
                pageTitle,
                titleInfoText,
                phonePrefixText,
                privacyCheckBox,
                huaweiLoginButton,
                aliLoginButton,
                honorLoginButton,
                viewHolder,
                bottomRoot);
    }

    /**
     * Returns the root stored at construction, which for bound instances is the view bind
     * received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
