/*
 * Supplies ViewPager2 with one AlbumTranslateFragment per page, with the page count equal to the
 * size of the static CameraResultActivity.selectedImages list. Each created fragment gets its page
 * position in its arguments and the translator object that the host activity returns at creation
 * time.
 */
package album.translate.ui;

import album.ocr.TranslateTaskHolder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PageFragmentAdapter extends FragmentStateAdapter {
   public final CameraResultActivity host;

   public PageFragmentAdapter(@NonNull CameraResultActivity activity) {
      super(activity);
      this.host = activity;
   }

   @NonNull
   @Override
   public Fragment createFragment(int position) {
      int index = AlbumTranslateFragment.ZERO_INDEX;
      // The translator is read from the host on every call, so a page created later gets whatever
      // getTranslator returns at that moment.
      TranslateTaskHolder translator = this.host.getTranslator();
      AlbumTranslateFragment fragment = new AlbumTranslateFragment();
      Bundle arguments = new Bundle();
      // The position goes into the argument Bundle under "extra_pos", so the fragment can still
      // read it after the framework recreates it from saved state.
      arguments.putInt("extra_pos", position);
      fragment.setArguments(arguments);
      fragment.setMFrag(translator);
      return fragment;
   }

   @Override
   public int getItemCount() {
      // Read from the static list on every call, so valid positions are 0 to size minus one of
      // that list as it stands now; an empty list gives no pages.
      return CameraResultActivity.selectedImages.size();
   }
}
