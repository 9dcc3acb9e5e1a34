/*
 * Plain view binding for layout renewal that uses no data-binding machinery. inflate builds the
 * view tree, and bind looks up nine required child views by id and stores them, with the
 * LinearLayout root, in final fields. Each lookup throws a NullPointerException naming the missing
 * id's resource, so a layout without any one of these ids fails at bind time rather than on first
 * use. The root is cast to LinearLayout last, so the layout's root must be a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentetix.translator.R;

/**
 * Member center header (avatar, nickname, VIP expiry), the tab switch and the pages under it.
 */
public final class RenewalBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatImageView ivSubVipTag;

    @NonNull
    public final AppCompatTextView vipExpireText;

    @NonNull
    public final RadioGroup renewSwitch;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView ivRenewalTopLeft;

    @NonNull
    public final AppCompatImageView ivRenewalTopRight;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded; no field can
     * therefore be null.
     */
    private RenewalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView nicknameText, @NonNull AppCompatImageView ivSubVipTag, @NonNull AppCompatTextView vipExpireText, @NonNull RadioGroup renewSwitch, @NonNull ViewPager2 viewPager, @NonNull AppCompatImageView ivRenewalTopLeft, @NonNull AppCompatImageView ivRenewalTopRight) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.ivSubVipTag = ivSubVipTag;
        this.vipExpireText = vipExpireText;
        this.renewSwitch = renewSwitch;
        this.viewPager = viewPager;
        this.ivRenewalTopLeft = ivRenewalTopLeft;
        this.ivRenewalTopRight = ivRenewalTopRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false so that the call returns the layout root itself while
        // the parent's layout params still apply; attaching is then done by addView below.
        View root = inflater.inflate(R.layout.renewal, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewalBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the root's descendants for the id. Each of the
        // nine lookups follows the same find-then-throw pattern, in layout field order.
        AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // shows which view is missing.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, R.id.avatarImage);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.avatarImage));
        }
        AppCompatTextView nicknameText = ViewBindings.findChildViewById(rootView, R.id.nicknameText);
        if (nicknameText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nicknameText));
        }
        AppCompatImageView ivSubVipTag = ViewBindings.findChildViewById(rootView, R.id.ivSubVipTag);
        if (ivSubVipTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivSubVipTag));
        }
        AppCompatTextView vipExpireText = ViewBindings.findChildViewById(rootView, R.id.vipExpireText);
        if (vipExpireText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vipExpireText));
        }
        RadioGroup renewSwitch = ViewBindings.findChildViewById(rootView, R.id.renewSwitch);
        if (renewSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.renewSwitch));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewPager));
        }
        AppCompatImageView ivRenewalTopLeft = ViewBindings.findChildViewById(rootView, R.id.ivRenewalTopLeft);
        if (ivRenewalTopLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivRenewalTopLeft));
        }
        AppCompatImageView ivRenewalTopRight = ViewBindings.findChildViewById(rootView, R.id.ivRenewalTopRight);
        if (ivRenewalTopRight == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ivRenewalTopRight));
        }
        // The unchecked cast means a root view that is not a LinearLayout throws
        // ClassCastException here, even after all nine lookups have passed.
        return new RenewalBinding((LinearLayout) rootView, closeButton, avatarImage, nicknameText, ivSubVipTag, vipExpireText, renewSwitch, viewPager, ivRenewalTopLeft, ivRenewalTopRight);
    }
}
