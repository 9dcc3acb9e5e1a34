/*
 * Moves the result pager forward one page when a later image exists, updating currentIndex, the
 * ViewPager position, the arrows and the counter together.
 */
package album.translate.ui

import android.view.View

// 右箭头点击：切换到下一张
internal class NextPageClick(
    private val activity: CameraResultActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        val host = activity

        // 索引检查。
        if (host.currentIndex >= CameraResultActivity.selectedImages.size - 1) {
            return
        }

        val b = host.binding ?: return

        // 切页到下一张。
        host.currentIndex++
        b.viewPager.currentItem = host.currentIndex
        host.updatePageState(b)
    }
}
