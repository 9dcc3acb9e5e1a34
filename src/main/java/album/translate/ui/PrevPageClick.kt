/*
 * Moves the result pager back one page, updating currentIndex, the ViewPager position, the arrows
 * and the counter together. It does nothing on the first page, when the index is out of range, or
 * when binding is null.
 */
package album.translate.ui

import android.view.View

// 左箭头点击：切换到上一张
internal class PrevPageClick(
    private val activity: CameraResultActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val host = activity

        // 索引检查：已是第一张或越界时不处理。
        if (host.currentIndex == 0 || host.currentIndex >= CameraResultActivity.selectedImages.size) {
            return
        }

        val b = host.binding ?: return

        // 切页到前一张。
        host.currentIndex--
        b.viewPager.currentItem = host.currentIndex
        host.updatePageState(b)
    }
}
