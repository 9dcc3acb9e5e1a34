/*
 * Declares the view fields of the activity_translate data binding and the static entry points that
 * create one. The inflate and bind methods go through DataBindingUtil, which builds the concrete
 * binding for the layout and fills these fields from the views it maps. Each field is final and is
 * set once, in the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Translation detail page: the header, the source and target texts with their play buttons, copy and share.
 */
public abstract class TranslateBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;

    @NonNull
    public final AppCompatTextView sourceText;

    @NonNull
    public final AppCompatImageView sourcePlayButton;

    @NonNull
    public final AppCompatTextView targetText;

    @NonNull
    public final AppCompatImageView targetPlayButton;

    @NonNull
    public final AppCompatImageView copyButton;

    @NonNull
    public final AppCompatImageView shareButton;

    protected TranslateBinding(Object _bindingComponent, View _root, View headerView, AppCompatTextView sourceText, AppCompatImageView sourcePlayButton, AppCompatTextView targetText, AppCompatImageView targetPlayButton, AppCompatImageView copyButton, AppCompatImageView shareButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.sourceText = sourceText;
        this.sourcePlayButton = sourcePlayButton;
        this.targetText = targetText;
        this.targetPlayButton = targetPlayButton;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; when root is given, it also
     * supplies layout params.
     */
    @NonNull
    public static TranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_translate, root, attachToRoot);
    }

    @NonNull
    public static TranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and nothing attached, so the layout's own
        // top-level layout params are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_translate, null, false);
    }

    public static TranslateBinding bind(@NonNull View view) {
        // For a view already inflated from activity_translate; the binding is made over that
        // existing hierarchy.
        return DataBindingUtil.bind(view);
    }
}
