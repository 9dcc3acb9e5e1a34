/*
 * Abstract data binding that exposes header and footer text, left, right and avatar icons, a
 * divider, a container and an included ContentBinding as final fields.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ContentBinding toolbarBinding;

  /**
   * Parameter order differs from field order. LayoutBindingImpl passes bindings slots in exactly
   * this order.
   */
  public LayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView avatarIcon, AppCompatImageView rightIcon, AppCompatTextView footerText,
      AppCompatTextView headerText, AppCompatImageView leftIcon, ConstraintLayout container,
      ContentBinding toolbarBinding, View divider) {
    // Passing 1 reserves one observed-field slot. The subclass uses it for the included
    // toolbarBinding, as local field id 0.
    super(_bindingComponent, _root, 1);
    this.avatarIcon = avatarIcon;
    this.container = container;
    this.footerText = footerText;
    this.headerText = headerText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbarBinding = toolbarBinding;
    this.divider = divider;
  }
}
