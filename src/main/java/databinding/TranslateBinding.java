/*
 * Abstract data binding for layout translate_screen that exposes twelve views as final fields. A
 * subclass constructor fills them from its mapped array. The field order matches the slot order in
 * TranslateBindingImpl's bindings array. Inflation and binding go through DataBindingUtil, which
 * returns the concrete subclass registered for the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Screen translation page: the language pair, the three translation modes, the status, the mic and the auto-hide switch.
 * Close, settings and swap are each a container holding the icon and its word.
 */
public abstract class TranslateBinding extends ViewDataBinding {
    /**
     * Content container; TranslateBindingImpl maps it to slot 1, directly after the root.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final LinearLayout settingsButton;

    @NonNull
    public final AppCompatTextView sourceLangText;

    @NonNull
    public final LinearLayout swapButton;

    @NonNull
    public final AppCompatTextView targetLangText;

    /**
     * The three LinearLayouts firstLayout, secondLayout and thirdLayout take slots 7, 8 and 9 in
     * TranslateBindingImpl's array.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * micButton and autoHideToggle are image views rather than containers and take slots 11 and
     * 12.
     */
    @NonNull
    public final AppCompatImageView micButton;

    @NonNull
    public final AppCompatImageView autoHideToggle;

    /**
     * The twelve views arrive by position. TranslateBindingImpl passes bindings[1] through
     * bindings[12] in exactly this order, so reordering parameters here means reordering the casts
     * there. Several parameters share a type, so a swapped pair still compiles.
     */
    protected TranslateBinding(Object _bindingComponent, View _root, LinearLayout contentView, LinearLayout closeButton, LinearLayout settingsButton, AppCompatTextView sourceLangText, LinearLayout swapButton, AppCompatTextView targetLangText, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, AppCompatTextView statusText, AppCompatImageView micButton, AppCompatImageView autoHideToggle) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
        this.sourceLangText = sourceLangText;
        this.swapButton = swapButton;
        this.targetLangText = targetLangText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.statusText = statusText;
        this.micButton = micButton;
        this.autoHideToggle = autoHideToggle;
    }

    @NonNull
    public static TranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.translate_screen, root, attachToRoot);
    }

    @NonNull
    public static TranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the caller attaches the root and supplies its layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.translate_screen, null, false);
    }

    public static TranslateBinding bind(@NonNull View view) {
        // Returns the binding DataBindingUtil finds or creates for the view; unlike inflate, the
        // result carries no NonNull mark.
        return DataBindingUtil.bind(view);
    }
}
