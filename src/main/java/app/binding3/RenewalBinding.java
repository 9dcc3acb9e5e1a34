/*
 * Abstract data binding base that holds nine views, among them a RadioGroup and a ViewPager2, plus
 * a static int constant. Each view is stored once from the constructor argument at the same
 * position. It registers no observable fields.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class RenewalBinding extends ViewDataBinding {
    /**
     * Declared final without an initializer, so the static block below must assign it, which it
     * does with 0.
     */
    public static final int ZERO;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ViewPager2 pager;

    static {
        ZERO = 0;
    }

    /**
     * Four parameters are AppCompatImageView, so swapping any two of them still compiles but
     * stores the wrong icons in backIcon, searchIcon, menuIcon and shareIcon.
     */
    public RenewalBinding(Object component, View root, AppCompatImageView backIcon, ShapeableImageView avatar, AppCompatImageView searchIcon, AppCompatImageView menuIcon, AppCompatImageView shareIcon, RadioGroup tabGroup, AppCompatTextView title, AppCompatTextView subtitle, ViewPager2 pager) {
        super(component, root, 0);
        this.backIcon = backIcon;
        this.avatar = avatar;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.tabGroup = tabGroup;
        this.title = title;
        this.subtitle = subtitle;
        this.pager = pager;
    }
}
