/*
 * Abstract holder for the views of a pager screen. The constructor takes fourteen references: a
 * ViewPager2, two ConstraintLayout containers, a CardView, five text views and five image views.
 * It stores each one in a final field and passes 0 to ViewDataBinding because no observable fields
 * are watched.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBindingBase extends ViewDataBinding {

	@NonNull
	public final AppCompatTextView title;
	@NonNull
	public final AppCompatTextView subtitle;
	@NonNull
	public final AppCompatImageView image;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final CardView card;
	@NonNull
	public final AppCompatImageView leftIcon;
	@NonNull
	public final AppCompatImageView rightIcon;
	@NonNull
	public final AppCompatImageView centerIcon;
	@NonNull
	public final AppCompatImageView closeIcon;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final AppCompatTextView label;
	@NonNull
	public final AppCompatTextView caption;
	@NonNull
	public final AppCompatTextView hint;
	@NonNull
	public final ViewPager2 pager;

	/**
	 * A subclass must pass the views in this parameter order. Every field is final and set only
	 * here, so the references stay fixed for the life of the binding.
	 */
	public ViewPagerBindingBase(Object object, View view, AppCompatTextView title, AppCompatTextView subtitle, AppCompatImageView image, ConstraintLayout container, CardView card, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView centerIcon, AppCompatImageView closeIcon, ConstraintLayout headerLayout, AppCompatTextView label, AppCompatTextView caption, AppCompatTextView hint, ViewPager2 pager) {
		super(object, view, 0);
		this.title = title;
		this.subtitle = subtitle;
		this.image = image;
		this.container = container;
		this.card = card;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.centerIcon = centerIcon;
		this.closeIcon = closeIcon;
		this.headerLayout = headerLayout;
		this.label = label;
		this.caption = caption;
		this.hint = hint;
		this.pager = pager;
	}

}
