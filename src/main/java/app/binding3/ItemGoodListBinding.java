/*
 * View-binding wrapper for a list item. inflate creates the item layout and delegates to bind,
 * which looks up the image view and the two text views under the root and keeps them, together
 * with the root, in final fields.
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

public final class ItemGoodListBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView textView;
	@NonNull
	public final TextView labelView;

	public ItemGoodListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView labelView) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.textView = textView;
		this.labelView = labelView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return rootView;
	}


  @NonNull
  public static ItemGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. So parent may be null only when
    // attachToParent is false; otherwise the addView call fails on null.
    View root = inflater.inflate(R.layout.item_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodListBinding bind(@NonNull View rootView) {
    ImageView imageView = rootView.findViewById(R.id.image_view);
    TextView textView = rootView.findViewById(R.id.text_view);
    TextView labelView = rootView.findViewById(R.id.label_view);
    // If any one of the three ids is missing, the whole bind fails. The cast below also requires
    // the root to be a ConstraintLayout, or a ClassCastException follows.
    if (imageView == null || textView == null || labelView == null) {
      throw new NullPointerException("Missing required view in item_good_list");
    }
    return new ItemGoodListBinding((ConstraintLayout) rootView, imageView, textView, labelView);
  }
}
