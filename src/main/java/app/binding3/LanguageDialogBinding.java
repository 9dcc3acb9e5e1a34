/*
 * Abstract binding for a searchable list dialog. It exposes thirteen views as final public fields:
 * a search input, several icons and layouts, text views, a RecyclerView and an IndicatorView. The
 * implementation maps the views from the layout and passes them in through the constructor, so
 * parameter order decides which slot lands in which field.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.widget.IndicatorView;

public abstract class LanguageDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * Holds the outermost ConstraintLayout; the implementation passes slot 0, the mapped root,
     * into this field.
     */
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView hintText;
    /**
     * This binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final IndicatorView sectionBinding;

    public LanguageDialogBinding(final Object _bindingComponent, final View _root,
            final AppCompatEditText searchInput, final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout, final AppCompatTextView emptyText,
            final AppCompatImageView clearIcon, final AppCompatImageView searchIcon,
            final AppCompatImageView moreIcon, final AppCompatImageView backIcon,
            final ConstraintLayout actionLayout, final AppCompatTextView actionText,
            final AppCompatTextView hintText, final RecyclerView itemList,
            final IndicatorView sectionBinding) {
        // The 0 registers no observable fields, so field-change callbacks have nothing to report.
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.moreIcon = moreIcon;
        this.backIcon = backIcon;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.hintText = hintText;
        this.itemList = itemList;
        this.sectionBinding = sectionBinding;
    }
}
