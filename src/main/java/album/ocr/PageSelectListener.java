/*
 * Keeps the camera result activity's current index in step with the ViewPager2 page the user
 * settles on.
 */
package album.ocr;

import album.translate.ui.CameraResultActivity;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.CameraResultBinding;

public final class PageSelectListener extends ViewPager2.OnPageChangeCallback {

    public final CameraResultActivity host;

    public PageSelectListener(CameraResultActivity activity) {
        host = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        host.setCurrentIndex(position);
        CameraResultBinding state = host.getBinding();
        // The index is stored first so updatePageState sees the new page. With no binding, only
        // the index changes.
        if (state != null) host.updatePageState(state);
    }
}
