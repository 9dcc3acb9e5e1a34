/*
 * Keeps final typed references to eleven views of one layout, so callers use fields instead of id
 * lookups. The constructor only copies its arguments into fields, and ContentBindingImpl must pass
 * the views in this parameter order. Field names need not match view types; overlayView, for
 * example, holds a TabStripView.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.camera2.TabIndicatorView;
import ui.widget.TabStripView;

/**
 * Holds eleven views, including a CameraX PreviewView, resolved by ContentBindingImpl. No observable
 * fields are tracked.
 */
public abstract class ContentBinding extends ViewDataBinding {
    /**
     * Has the same type as secondaryImage, so swapping the two in a caller compiles but exchanges
     * the views.
     */
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TabStripView overlayView;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView secondaryImage;
    /**
     * ContentBindingImpl fills this from slot 16, next to tabIndicator at slot 17.
     */
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final TabIndicatorView tabIndicator;

    /**
     * Arguments are positional, so any reorder here must be mirrored in ContentBindingImpl's super
     * call.
     */
    public ContentBinding(Object bindingComponent, View root, AppCompatImageView iconView, ConstraintLayout rootLayout, PreviewView previewView, FrameLayout frameContainer, TabStripView overlayView, ShapeableImageView avatarImage, TextView titleText, LinearLayout footerLayout, AppCompatImageView secondaryImage, AppCompatTextView captionText, TabIndicatorView tabIndicator) {
        // 0 is the local field count, so no observables are registered.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.previewView = previewView;
        this.frameContainer = frameContainer;
        this.overlayView = overlayView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.secondaryImage = secondaryImage;
        this.captionText = captionText;
        this.tabIndicator = tabIndicator;
    }
}
