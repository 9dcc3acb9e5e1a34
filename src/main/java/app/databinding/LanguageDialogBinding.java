/*
 * Gives the language picker typed, final references to the views of the dialog_language_select
 * layout, so the dialog reaches its title, search field, list, index bar and error and empty
 * panels without looking them up. The static inflate and bind methods go through DataBindingUtil,
 * which creates the concrete binding for this layout and hands the views it found to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import ui.widget.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Language picker sheet: title and close, the search row, the list with its index, and the network-error and empty states.
 * Close and clear are Views: in dialog_language_select and item_icon_test each is a container holding the icon and its word.
 */
public abstract class LanguageDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final View closeButton;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final View clearButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final LinearLayout netErrorView;

    @NonNull
    public final AppCompatImageView netErrorImage;

    @NonNull
    public final AppCompatTextView reloadButton;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final AppCompatImageView emptyImage;

    @NonNull
    public final AppCompatTextView submitButton;

    /**
     * The generated subclass calls this with the views it located; each field is final and
     * assigned only here, so a holder of the binding can keep these references for as long as the
     * layout lives.
     */
    protected LanguageDialogBinding(Object _bindingComponent, View _root, LinearLayout contentView, AppCompatTextView titleView, View closeButton, AppCompatEditText searchInput, View clearButton, AppCompatTextView cancelButton, RecyclerView languageList, IndicatorView indicatorView, LinearLayout netErrorView, AppCompatImageView netErrorImage, AppCompatTextView reloadButton, LinearLayout emptyLayout, AppCompatImageView emptyImage, AppCompatTextView submitButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.languageList = languageList;
        this.indicatorView = indicatorView;
        this.netErrorView = netErrorView;
        this.netErrorImage = netErrorImage;
        this.reloadButton = reloadButton;
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.submitButton = submitButton;
    }

    @NonNull
    public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root view
        // and the views are not added to it; the generic result of DataBindingUtil is typed to
        // this binding by inference.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_language_select, root, attachToRoot);
    }

    @NonNull
    public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout attributes have nothing to resolve
        // against, and the caller attaches the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_language_select, null, false);
    }

    public static LanguageDialogBinding bind(@NonNull View view) {
        // Unlike the inflate methods, this one is not marked NonNull; it wraps a view that was
        // already inflated from this layout and returns the binding the view already has, if there
        // is one.
        return DataBindingUtil.bind(view);
    }
}
