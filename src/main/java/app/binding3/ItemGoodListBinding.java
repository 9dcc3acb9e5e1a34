package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding: there is no dirty tracking or rebinding. It only holds views looked up once,
 * and rootView is returned as the root.
 */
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

}
