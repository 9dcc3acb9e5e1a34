/*
 * Abstract holder for a layout made of a root ConstraintLayout and one LottieAnimationView, both
 * stored in final fields by the constructor. The 0 passed to ViewDataBinding means no observable
 * fields are watched.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {

	@NonNull
	public final LottieAnimationView lottieView;
	@NonNull
	public final ConstraintLayout rootLayout;

	public LottieBindingBase(Object object, View view, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout) {
		super(object, view, 0);
		this.lottieView = lottieAnimationView;
		this.rootLayout = constraintLayout;
	}

}
