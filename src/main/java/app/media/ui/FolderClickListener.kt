/*
 * Handles a tap on a folder row by closing the popup first and then passing the tapped folder to
 * its selection callback.
 */
package app.media.ui

import android.view.View
import com.media.picker.bean.MediaFolder

class FolderClickListener(
    private val popup: FolderPopupWindow,
    private val folders: List<MediaFolder>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        popup.onFolderSelected?.invoke(folders[position])
    }
}
