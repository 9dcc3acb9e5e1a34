/*
 * Abstract data binding for an input screen. It holds an edit text, close, clear, translate and
 * language image buttons, a progress bar, and hide-panel, back and forward text buttons. It also
 * holds a FrameLayout web container and the ConstraintLayout rootLayout. A subclass supplies every
 * view through the constructor, which stores each one in a final field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final AppCompatTextView hidePanelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText inputView;

  @NonNull
  public final AppCompatImageView translateButton;

  @NonNull
  public final AppCompatTextView goBackButton;

  @NonNull
  public final AppCompatTextView goForwardButton;

  @NonNull
  public final AppCompatImageView openLanguageView;

  /**
   * Parameter order differs from field order: inputView is second, rootLayout is seventh and
   * webContainer is last. Subclasses must pass views in exactly this order, or the casts will give wrong
   * or failing assignments.
   */
  public InputBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, AppCompatEditText inputView, AppCompatImageView clearButton,
      AppCompatImageView translateButton, AppCompatImageView openLanguageView, ProgressBar progressBar,
      ConstraintLayout rootLayout, AppCompatTextView hidePanelButton, AppCompatTextView goBackButton,
      AppCompatTextView goForwardButton, FrameLayout webContainer) {
    // Zero observed-field slots, so no observable field can report changes to this binding.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.clearButton = clearButton;
    // Each assignment matches a field by name, so the order of the field declarations has no
    // effect on callers; only the parameter order matters.
    this.rootLayout = rootLayout;
    this.webContainer = webContainer;
    this.hidePanelButton = hidePanelButton;
    this.progressBar = progressBar;
    this.inputView = inputView;
    this.translateButton = translateButton;
    this.goBackButton = goBackButton;
    this.goForwardButton = goForwardButton;
    this.openLanguageView = openLanguageView;
  }
}
