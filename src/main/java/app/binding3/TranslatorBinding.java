/*
 * Abstract holder for a translator screen's views. The constructor takes nineteen references,
 * eighteen of them widgets and one the binding of an included layout, and stores each in a final
 * field. The subclass shown resolves the references and forwards lifecycle, invalidation and
 * execution to includedLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import ui.widget.ProgressIndicator;

public abstract class TranslatorBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView closeIcon;
	@NonNull
	public final AppCompatTextView heading;
	/**
	 * contentGroup and placeholderGroup are ConstraintLayout Group helpers, which act on the views
	 * they reference together.
	 */
	@NonNull
	public final Group contentGroup;
	/**
	 * Holds a binding object for an included layout rather than a view, which is why the subclass
	 * observes it for changes.
	 */
	@NonNull
	public final ImageGridBinding includedLayout;
	@NonNull
	public final AppCompatImageView emptyIcon;
	@NonNull
	public final LottieAnimationView lottieView;
	@NonNull
	public final ProgressIndicator stateView;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final AppCompatTextView badge;
	@NonNull
	public final Group placeholderGroup;
	@NonNull
	public final AppCompatTextView hint;
	@NonNull
	public final AppCompatTextView price;
	@NonNull
	public final AppCompatTextView count;
	@NonNull
	public final TextView message;
	@NonNull
	public final AppCompatTextView button;
	@NonNull
	public final ConstraintLayout footer;
	@NonNull
	public final AppCompatTextView caption;
	@NonNull
	public final View divider;

	public TranslatorBinding(Object object, View view, AppCompatImageView closeIcon, AppCompatTextView heading, Group contentGroup, ImageGridBinding includedLayout, AppCompatImageView emptyIcon, LottieAnimationView lottieView, ProgressIndicator stateView, RecyclerView recyclerView, ConstraintLayout contentLayout, AppCompatTextView badge, Group placeholderGroup, AppCompatTextView hint, AppCompatTextView price, AppCompatTextView count, TextView message, AppCompatTextView button, ConstraintLayout footer, AppCompatTextView caption, View divider) {
		// The 1 reserves one observable local field; the subclass uses local field id 0 for
		// includedLayout in onFieldChange.
		super(object, view, 1);
		this.closeIcon = closeIcon;
		this.heading = heading;
		this.contentGroup = contentGroup;
		this.includedLayout = includedLayout;
		this.emptyIcon = emptyIcon;
		this.lottieView = lottieView;
		this.stateView = stateView;
		this.recyclerView = recyclerView;
		this.contentLayout = contentLayout;
		this.badge = badge;
		this.placeholderGroup = placeholderGroup;
		this.hint = hint;
		this.price = price;
		this.count = count;
		this.message = message;
		this.button = button;
		this.footer = footer;
		this.caption = caption;
		this.divider = divider;
	}

}
