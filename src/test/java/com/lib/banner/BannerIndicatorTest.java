/*
 * Checks that BannerDriver, attached to a ViewPager2 over a three-page adapter, drives a
 * BannerIndicator with one dot per real page and moves the selected colour as the pager moves.
 * Pages is the smallest BannerAdapter: three blank full-size views that bind nothing. dotColor
 * reads each dot's colour from its GradientDrawable background, so the test depends on the
 * indicator drawing its dots that way. The driver is attached after the views are in the activity,
 * and the main looper is idled after each change so that posted updates reach the indicator.
 */
package com.lib.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lib.banner.indictor.BannerIndicator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner job: BannerDriver loops the pages and its indicator shows one dot a real page. */
@RunWith(RobolectricTestRunner.class)
public class BannerIndicatorTest {

    static class Pages extends BannerAdapter<RecyclerView.ViewHolder> {
        @Override
        public int getPageCount() {
            // This is the real page count the indicator makes dots for.
            return 3;
        }

        @Override
        public void bindPage(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View page = new View(parent.getContext());
            // ViewPager2 requires its pages to match the parent in both directions.
            page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return new RecyclerView.ViewHolder(page) { };
        }
    }

    private static int dotColor(BannerIndicator indicator, int index) {
        // getColor returns the ColorStateList set on the drawable, and its default colour is the
        // fill.
        return ((GradientDrawable) indicator.getIndicators().get(index).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void indicatorShowsOneDotPerPageAndFollowsThePager() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new Pages());
        BannerIndicator indicator = new BannerIndicator(activity);
        root.addView(pager, new LinearLayout.LayoutParams(-1, 300));
        root.addView(indicator);
        activity.setContentView(root);

        BannerDriver driver = new BannerDriver(pager);
        driver.attach();
        driver.attachIndicator(indicator);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, indicator.getIndicators().size());
        // Colours are compared as parsed ARGB ints: this one marks the selected dot, and CCCCCC
        // marks the others.
        int selected = Color.parseColor("#2782FF");
        // attach starts on the first loop copy, i.e. real page 0
        assertEquals(selected, dotColor(indicator, 0));

        // A step of one item without smooth scrolling lands on real page 1; the count stays at
        // three and dot 0 returns to the unselected colour.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, indicator.getIndicators().size());
        assertEquals(selected, dotColor(indicator, 1));
        assertEquals(Color.parseColor("#CCCCCC"), dotColor(indicator, 0));
    }
}
