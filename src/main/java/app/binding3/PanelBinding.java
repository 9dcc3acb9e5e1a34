/*
 * Abstract binding that exposes nine views of one panel layout as final public fields, among them
 * a pager, a list, an indicator and several image and text views. PanelBindingImpl finds the views
 * and passes them in. The constructor takes them in a different order from the field declarations,
 * so callers must follow the parameter list, not the field order.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.lib.banner.indictor.BannerIndicator;

public abstract class PanelBinding extends ViewDataBinding {
    @NonNull
    public final BannerIndicator indicator;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextView countText;

    public PanelBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
            BannerIndicator indicator, ImageView coverImage, ShapeableImageView avatarImage,
            AppCompatImageView closeIcon, AppCompatTextView subtitleText, RecyclerView itemList,
            TextView countText, ViewPager2 contentPager) {
        // The 0 means no observable fields are watched, so field changes never trigger a rebind
        // here.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.indicator = indicator;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.countText = countText;
        this.contentPager = contentPager;
    }
}
