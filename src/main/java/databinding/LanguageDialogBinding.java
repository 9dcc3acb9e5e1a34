/*
 * Declares final, typed references to every id-bearing view of the language sheet, plus the entry
 * points that create or wrap it. Callers use inflate to build the layout and its binding together,
 * or bind to wrap a view already inflated. Since the class is abstract, either path yields a
 * subclass whose constructor fills these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.translator.R;

/**
 * Language choice sheet: the title, the search box, the language list or its empty state, and the confirm button.
 * Close (dismissButton) and cancel search (closeSearchButton) are each a container holding the icon and its word.
 */
public abstract class LanguageDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sheetContent;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final LinearLayout dismissButton;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatImageView clearSearchButton;

    @NonNull
    public final LinearLayout closeSearchButton;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final AppCompatImageView emptyImage;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final ui.widget.IndicatorView indexBar;

    @NonNull
    public final LinearLayout searchResults;

    protected LanguageDialogBinding(Object _bindingComponent, View _root, LinearLayout sheetContent, AppCompatTextView titleView, LinearLayout dismissButton, AppCompatEditText searchEdit, AppCompatImageView clearSearchButton, LinearLayout closeSearchButton, LinearLayout contentView, RecyclerView languageList, LinearLayout emptyView, AppCompatImageView emptyImage, AppCompatTextView confirmButton, ui.widget.IndicatorView indexBar, LinearLayout searchResults) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        // Each field is set only here and is final, so callers may keep these view references for
        // the whole life of the binding.
        this.sheetContent = sheetContent;
        this.titleView = titleView;
        this.dismissButton = dismissButton;
        this.searchEdit = searchEdit;
        this.clearSearchButton = clearSearchButton;
        this.closeSearchButton = closeSearchButton;
        this.contentView = contentView;
        this.languageList = languageList;
        this.emptyView = emptyView;
        this.emptyImage = emptyImage;
        this.confirmButton = confirmButton;
        this.indexBar = indexBar;
        this.searchResults = searchResults;
    }

    /**
     * When root is given and attachToRoot is false, the inflated view takes root's layout params
     * but is not added, which leaves attaching to the caller.
     */
    @NonNull
    public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.language_dialog, root, attachToRoot);
    }

    @NonNull
    public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the inflated root gets no layout params from a parent until it is
        // added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.language_dialog, null, false);
    }

    public static LanguageDialogBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view or builds one. The view must be the root
        // of language_dialog, or the cast to LanguageDialogBinding fails.
        return DataBindingUtil.bind(view);
    }
}
