/*
 * Each callback casts both constructor fields to the types its own use expects, so a mismatched
 * pair throws ClassCastException. Dragging copies the PhotoView's supplementary matrix into the
 * shared Matrix. Applying insets pads the layout by the status bar height.
 */
package album.ocr

import android.graphics.Matrix
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.ui.texttrans.TextTransHistoryFragment
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * 同一个类承担两种用途：为 PhotoView 同步矩阵，或为页面根布局设置状态栏内边距。
 * 两个字段所持有的对象随用途而不同。
 */
class PhotoMatrixSyncListener(
    private val callback: KeyEvent.Callback,
    private val target: Any
) : OnViewDragListener, OnApplyWindowInsetsListener {

    override fun onDrag(dx: Float, dy: Float) {
        val photoView = callback as PhotoView
        val matrix = target as Matrix
        photoView.getSuppMatrix(matrix)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val host = callback as TextTransHistoryFragment
        val constraintLayout = target as ConstraintLayout
        // isPlaying works as a once-only flag here. After the first pass sets it, later insets
        // leave the padding unchanged.
        if (!host.isPlaying) {
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            constraintLayout.setPadding(0, statusBars.top, 0, 0)
            host.isPlaying = true
        }
        return insets
    }
}
