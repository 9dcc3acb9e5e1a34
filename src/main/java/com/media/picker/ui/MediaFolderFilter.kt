/*
 * Narrows the picker's selected media to one folder when a folder is chosen in the folder popup,
 * then posts a SelectMediaAction to the fragment's view model. It quietly does nothing while the
 * activity has no picker fragment or the fragment is detached from a context.
 */
package com.media.picker.ui

import android.text.TextUtils
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import app.media.ui.MediaPickerViewModel

class MediaFolderFilter(val activity: MediaPickerActivity) : (MediaFolder?) -> Unit {
    override fun invoke(folder: MediaFolder?) {
        val fragment = activity.pickerFragment ?: return
        val context = fragment.context ?: return
        val viewModel = fragment.viewModel
        // Choosing the folder that is already current is a no-op, so no duplicate action is
        // posted.
        if (viewModel.selectedFolder != folder) {
            viewModel.selectedFolder = folder
            // A null folder is still stored as the selection, but no action is posted for it.
            if (folder != null) {
                // The catch-all folder is recognised by its localized display name and keeps the
                // whole selectedMedias list unfiltered.
                val isDefaultFolder =
                    TextUtils.equals(folder.name, context.resources.getString(R.string.mp_string_all_picture))
                var images: MutableList<ImageMedia> = viewModel.selectedMedias
                if (!isDefaultFolder) {
                    val filterList = ArrayList<ImageMedia>()
                    for (media in images) {
                        // Matching is by exact folder name, so two folders with the same name both
                        // pass.
                        if (media.folderName == folder.name) {
                            filterList.add(media)
                        }
                    }
                    images = filterList.toMutableList()
                }
                viewModel.actions.value = MediaPickerViewModel.Action.SelectMediaAction(images, folder)
            }
        }
    }

}
