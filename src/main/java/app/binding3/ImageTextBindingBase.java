/*
 * Abstract binding holding seven views as final fields: four image views, a title and a subtitle
 * text view, and a divider of plain View type. The constructor stores each argument as given, and
 * ImageTextBindingImpl supplies them from slots of its mapped view array.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  @NonNull
  public final android.view.View divider;

    /**
     * Arguments are assigned by position. Passing two AppCompatImageViews in swapped order still
     * compiles, and binds them to the wrong fields.
     */
    public ImageTextBindingBase(Object component, View contentView, androidx.appcompat.widget.AppCompatImageView imageView,androidx.appcompat.widget.AppCompatImageView imageView2,androidx.appcompat.widget.AppCompatImageView imageView3,androidx.appcompat.widget.AppCompatImageView imageView4,androidx.appcompat.widget.AppCompatTextView titleText,androidx.appcompat.widget.AppCompatTextView subtitleText,android.view.View divider) {
        // Zero local fields means no observable data is registered, which matches the subclass
        // returning false from onFieldChange.
        super(component, contentView, 0);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
