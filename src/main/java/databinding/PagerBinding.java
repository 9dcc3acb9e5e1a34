/*
 * Pairs a ConstraintLayout root with its ViewPager2 for direct access; with no inflate or bind
 * method here, callers construct it from views they already found.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager的绑定器，根视图为 ConstraintLayout
 */
public final class PagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ViewPager2 viewPager;

    public PagerBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
