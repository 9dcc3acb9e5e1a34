/*
 * Typed view references for the pl_frag_verify_input layout. inflate builds the layout and hands
 * it to bind. bind looks up sixteen required children by id in declaration order and throws,
 * naming the id, at the first one absent. The root is then cast to PlHideBordView and passed with
 * the children to the constructor. VerifyInputLayoutListener later reads contentContainer's height
 * through this binding.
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
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

public final class VerifyInputBinding implements ViewBinding {
    /**
     * The view given to bind, cast there to PlHideBordView; getRoot returns it.
     */
    @NonNull
    public final PlHideBordView root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The only editable field here, found second in bind.
     */
    @NonNull
    public final AppCompatEditText codeEditText;

    @NonNull
    public final AppCompatImageView logoImage;

    /**
     * A LinearLayout in this layout, though PhoneInputBinding binds the same id name as a
     * ConstraintLayout.
     */
    @NonNull
    public final LinearLayout inputContainer;

    /**
     * VerifyInputLayoutListener removes its one-shot listener from this view's tree observer and
     * reads this view's height.
     */
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout resendContainer;

    /**
     * A second PlHideBordView, found by id, in addition to the root.
     */
    @NonNull
    public final PlHideBordView codeInputArea;

    /**
     * Bound right after codeInputArea; with countDownText and errorText it forms three text views
     * looked up in a row.
     */
    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final AppCompatTextView countDownText;

    @NonNull
    public final AppCompatTextView errorText;

    /**
     * A plain View, so any view class under id divider passes the cast in bind.
     */
    @NonNull
    public final View divider;

    /**
     * Separate from titleText; both ids must exist in the layout, or bind throws.
     */
    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * A plain View under id contentRoot, distinct from root, which is the binding's own root.
     */
    @NonNull
    public final View contentRoot;

    /**
     * LinearLayout under id llVerifyParent, looked up just before viewHolder.
     */
    @NonNull
    public final LinearLayout llVerifyParent;

    /**
     * The last id checked in bind; PhoneInputBinding uses the same id name.
     */
    @NonNull
    public final View viewHolder;

    public VerifyInputBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatEditText codeEditText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LinearLayout inputContainer,
            @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout resendContainer,
            @NonNull PlHideBordView codeInputArea,
            @NonNull AppCompatTextView resendText,
            @NonNull AppCompatTextView countDownText,
            @NonNull AppCompatTextView errorText,
            @NonNull View divider,
            @NonNull AppCompatTextView titleTextView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull View contentRoot,
            @NonNull LinearLayout llVerifyParent,
            @NonNull View viewHolder) {
        this.root = root;
        this.titleText = titleText;
        this.codeEditText = codeEditText;
        this.logoImage = logoImage;
        this.inputContainer = inputContainer;
        this.contentContainer = contentContainer;
        this.resendContainer = resendContainer;
        this.codeInputArea = codeInputArea;
        this.resendText = resendText;
        this.countDownText = countDownText;
        this.errorText = errorText;
        this.divider = divider;
        this.titleTextView = titleTextView;
        this.subtitleView = subtitleView;
        this.contentRoot = contentRoot;
        this.llVerifyParent = llVerifyParent;
        this.viewHolder = viewHolder;
    }

    /**
     * Inflates pl_frag_verify_input with parent supplying layout params but no attachment. It adds
     * the view to parent only when attachToParent is true, which then requires a non-null parent.
     * The result always goes through bind.
     */
    @NonNull
    public static VerifyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pl_frag_verify_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by its id; a missing one fails with the name of its id.
     */
    @NonNull
    public static VerifyInputBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the failure message names it.
        int id;
        id = R.id.titleText;
        // Only descendants of rootView are searched; the generic result is cast to the variable's
        // type on assignment, so a wrong view type throws ClassCastException.
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // Stops at the first missing view; getResourceName gives the full resource name of the
            // id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.codeEditText;
        AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
        if (codeEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.logoImage;
        AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.inputContainer;
        LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
        if (inputContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.contentContainer;
        LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.resendContainer;
        LinearLayout resendContainer = ViewBindings.findChildViewById(rootView, id);
        if (resendContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.codeInputArea;
        PlHideBordView codeInputArea = ViewBindings.findChildViewById(rootView, id);
        if (codeInputArea == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.resendText;
        AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
        if (resendText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.countDownText;
        AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
        if (countDownText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.errorText;
        AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleTextView;
        AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.subtitleView;
        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.contentRoot;
        View contentRoot = ViewBindings.findChildViewById(rootView, id);
        if (contentRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.llVerifyParent;
        LinearLayout llVerifyParent = ViewBindings.findChildViewById(rootView, id);
        if (llVerifyParent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.viewHolder;
        View viewHolder = ViewBindings.findChildViewById(rootView, id);
        if (viewHolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Arguments must follow the constructor order; many parameters share a type, so a swap
        // compiles but mislabels views.
        return new VerifyInputBinding(
                (PlHideBordView) rootView,
                titleText,
                codeEditText,
                logoImage,
                inputContainer,
                contentContainer,
                resendContainer,
                codeInputArea,
                resendText,
                countDownText,
                errorText,
                divider,
                titleTextView,
                subtitleView,
                contentRoot,
                llVerifyParent,
                viewHolder);
    }

    /**
     * Returns root as stored by the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
