/*
 * Abstract holder for the nine views of a header layout. A subclass finds the views and passes
 * them to the constructor, which stores each one in a final field so callers can read them without
 * further lookups. The order of the parameters decides which view lands in which field.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class HeaderBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView backIcon;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final AppCompatTextView title;
	@NonNull
	public final AppCompatImageView icon;
	@NonNull
	public final ShapeableImageView avatar;
	@NonNull
	public final CardView card;
	@NonNull
	public final AppCompatTextView subtitle;
	@NonNull
	public final View divider;
	@NonNull
	public final AppCompatTextView action;

	public HeaderBinding(Object object, View view, AppCompatImageView backIcon,
			LinearLayout container, AppCompatTextView title, AppCompatImageView icon, ShapeableImageView avatar,
			CardView card, AppCompatTextView subtitle, View divider, AppCompatTextView action) {
		// The 0 tells ViewDataBinding that this binding watches no observable fields.
		super(object, view, 0);
		this.backIcon = backIcon;
		this.container = container;
		this.title = title;
		this.icon = icon;
		this.avatar = avatar;
		this.card = card;
		this.subtitle = subtitle;
		this.divider = divider;
		this.action = action;
	}

}
