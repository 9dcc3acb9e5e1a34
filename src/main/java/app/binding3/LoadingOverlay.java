/*
 * Holds the views of an overlay layout as final fields, plus containedBinding, which is the
 * binding of an included layout rather than a view. A subclass finds the views and passes them to
 * the long constructor, which stores each one. The constructor declares one observable local field
 * to ViewDataBinding. LoadingOverlayImpl uses that field as id 0 to watch the included binding for
 * changes.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.widget.ProgressIndicator;
import ui.widget.RecordAnimationView;

public abstract class LoadingOverlay extends ViewDataBinding {
    @NonNull
    public final RecordAnimationView includedBindingSecond;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final ProgressIndicator includedBindingThird;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final RecordAnimationView includedBinding;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * A binding object for an included layout, not a view. Rebinding and lifecycle changes are
     * forwarded to it by LoadingOverlayImpl.
     */
    @NonNull
    public final TextPairBinding containedBinding;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Group group;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * Parameters arrive in a different order from the field assignments below: the first is the
     * image, the second the title, then two layouts. Many parameters share a type, so a swapped
     * argument in a subclass compiles and binds the wrong view.
     */
    public LoadingOverlay(Object obj, View view, AppCompatImageView lftImage, AppCompatTextView lftTitle, ConstraintLayout lftLayout, ConstraintLayout lftContent, Group lftGroup, AppCompatImageView lftCover, RecordAnimationView lftAnimation, RecordAnimationView lftSecond, ProgressIndicator lftThird, RecyclerView recyclerView2, AppCompatTextView lftSubtitle, AppCompatTextView lftPrice, AppCompatTextView lftCount, AppCompatTextView appCompatTextView, View view2, View view3, TextPairBinding textPairBinding, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // 1 is the local field count, and it must match the single localFieldId 0 handled in
        // LoadingOverlayImpl.onFieldChange.
        super(obj, view,  1);
        this.includedBindingSecond = lftSecond;
        this.imageView = lftImage;
        this.rootLayout = lftLayout;
        this.includedBindingThird = lftThird;
        this.subtitleText = lftSubtitle;
        this.dividerTop = view2;
        this.dividerBottom = view3;
        this.containedBinding = textPairBinding;
        this.group = lftGroup;
        this.recyclerView = recyclerView2;
        this.titleText = lftTitle;
        this.includedBinding = lftAnimation;
        this.coverImage = lftCover;
        this.priceText =lftPrice;
        this.countText = lftCount;
        this.labelText = appCompatTextView;
        this.contentLayout = lftContent;
        // The last three layout and text parameters map to sectionLayout, footerLayout, actionText
        // and cancelText in that order.
        this.sectionLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.actionText = appCompatTextView2;
        this.cancelText = appCompatTextView3;
    }
}
