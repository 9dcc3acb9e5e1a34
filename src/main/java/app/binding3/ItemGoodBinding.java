/*
 * Plain view binding, without data binding, for the item_good layout. inflate creates the view
 * tree, and bind looks up the avatar, badge, subtitle and title views by id and wraps them
 * together with the root. The views are found once, so callers reach them through the final fields
 * instead of repeated lookups.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.rentetix.translator.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemGoodBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemGoodBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatar,
      @NonNull ImageView badge, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badge = badge;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent, when one is given, to build the root's
    // layout params. Whether the root is added to parent is left to the flag.
    View root = inflater.inflate(R.layout.item_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull View rootView) {
    ShapeableImageView avatar = rootView.findViewById(R.id.avatar);
    ImageView badge = rootView.findViewById(R.id.badge);
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    TextView title = rootView.findViewById(R.id.title);
    // Every view is required. One missing id fails at once with a message naming the layout,
    // rather than leaving a null field.
    if (avatar == null || badge == null || subtitle == null || title == null) {
      throw new NullPointerException("Missing required view in item_good");
    }
    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ItemGoodBinding((ConstraintLayout) rootView, avatar, badge, subtitle, title);
  }
}
