/*
 * ViewPager2 adapter for MainActivity with two pages. Page 0 is a HomeTextTranslationFragment and
 * page 1 is a ProfileFragment. A new fragment is created each time the adapter asks for a page.
 */
package ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.listeners.ProfileFragment;
import app.main.MainActivity;
import app.translate.ui.HomeTextTranslationFragment;

public final class OnConfirmClickListener extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeTextTranslationFragment();
            case 1:
                return new ProfileFragment();
            // Never reached while getItemCount stays at 2, and it falls back to the profile page.
            default:
                return new ProfileFragment();
        }
    }

    public OnConfirmClickListener(MainActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
