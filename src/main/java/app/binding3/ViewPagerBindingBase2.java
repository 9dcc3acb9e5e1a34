/*
 * Abstract binding holding nine views as final fields: two LinearLayouts, three ImageViews, a
 * title and a subtitle TextView, a ViewPager2 and a ConstraintLayout. Its one constructor stores
 * each argument in its field by position and passes a local field count of 0 to ViewDataBinding,
 * so subclasses must supply every view at construction.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBindingBase2 extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout linearLayout;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView imageView2;
  @NonNull
  public final android.widget.ImageView imageView3;
  @NonNull
  public final android.widget.LinearLayout linearLayout2;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Three parameters share the ImageView type and two share LinearLayout, so swapping them at a
     * call site still compiles and binds the wrong views.
     */
    public ViewPagerBindingBase2(Object component, View contentView, android.widget.LinearLayout linearLayout,android.widget.ImageView imageView,android.widget.ImageView imageView2,android.widget.ImageView imageView3,android.widget.LinearLayout linearLayout2,android.widget.TextView titleText,android.widget.TextView subtitleText,androidx.viewpager2.widget.ViewPager2 viewPager,androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        super(component, contentView, 0);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout2 = linearLayout2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
        this.constraintLayout = constraintLayout;
    }

}
