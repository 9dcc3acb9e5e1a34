package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an input screen. The 0 passed to super means no observable fields or included
 * bindings are tracked.
 */
public abstract class InputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * Parameter order differs from field order: searchInput is second, container is seventh and
   * frame is last. Subclasses must pass views in exactly this order, or the casts will give wrong
   * or failing assignments.
   */
  public InputBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatEditText searchInput, AppCompatImageView clearIcon,
      AppCompatImageView searchIcon, AppCompatImageView voiceIcon, ProgressBar progress,
      ConstraintLayout container, AppCompatTextView hintText, AppCompatTextView subtitleText,
      AppCompatTextView titleText, FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.container = container;
    this.frame = frame;
    this.hintText = hintText;
    this.progress = progress;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.voiceIcon = voiceIcon;
  }
}
