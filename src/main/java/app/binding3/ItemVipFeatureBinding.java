/*
 * Wraps the views of one row layout, a ConstraintLayout holding an icon and a label. inflate
 * builds the view tree and hands it to bind. bind looks up the two child views by id and fails
 * fast if either is missing, so a returned instance always holds three non-null views.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.rentetix.translator.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVipFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    public ItemVipFeatureBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = rootView2;
        this.iconImage = imageView;
        this.labelText = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static ItemVipFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the row itself rather than
    // the parent. When attachToParent is true, the row is then added by hand. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_vip_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFeatureBinding bind(@NonNull View rootView) {
    // Both lookups run before the check, so one exception covers either view being absent.
    ImageView iconImage = rootView.findViewById(R.id.icon_image);
    AppCompatTextView labelText = rootView.findViewById(R.id.label_text);
    if (iconImage == null || labelText == null) {
      throw new NullPointerException("Missing required view in item_vip_feature");
    }
    // The root must itself be a ConstraintLayout. Any other root type throws ClassCastException
    // here.
    return new ItemVipFeatureBinding((ConstraintLayout) rootView, iconImage, labelText);
  }
}
