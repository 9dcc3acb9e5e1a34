/*
 * Shows a full-width popup that lists media folders in a vertical RecyclerView, each row with a
 * cover image, display name and item count. The caller assigns folders and onFolderSelected. The
 * adapter reads folders whenever it counts or binds rows. Tapping a row dismisses the popup and
 * hands that folder to onFolderSelected through FolderClickListener. Tapping contentView only
 * dismisses it.
 */
package app.media.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.MediaPickerActivity
import databinding.FrameBinding
import databinding.TextBinding
import app.core2.DividerBuilder

class FolderPopupWindow(context: MediaPickerActivity) : PopupWindow(context) {
    var onFolderSelected: ((folder: MediaFolder?) -> Unit)? = null
    val binding: FrameBinding

    init {
        binding = FrameBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // With a transparent background, the inflated layout supplies all of the popup's visuals.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A focusable popup takes input focus while it is shown.
        isFocusable = true
        binding.recyclerView.apply {
            adapter = FolderAdapter()
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            if (itemDecorationCount > 0) {
                for (baseline in 0 until itemDecorationCount) {
                    removeItemDecorationAt(baseline)
                }
            }
            // The divider between rows is drawn in the line_grey_E6 colour.
            DividerBuilder(context).apply {
                drawable = ColorDrawable(context.getColor(R.color.line_grey_E6))
            }.buildConfig().addTo(this)
            binding.contentView.setOnClickListener {
                dismiss()
            }
        }
    }


    class FolderViewHolder(val viewBinding: TextBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * While this is null, getItemCount returns 0 and the list shows no rows.
     */
    var folders: List<MediaFolder>? = null

    inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder = FolderViewHolder(TextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = folders?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            folders?.let { folderList ->
                val folder: MediaFolder = folderList[position]
                // The cast holds because onCreateViewHolder creates only FolderViewHolder
                // instances.
                with(holder as FolderViewHolder) {
                    Glide.with(itemView.context)
                        .load(folder.coverUri)
                        .centerCrop()
                        .into(viewBinding.iconView)
                    viewBinding.subtitleView.text = folder.getDisplayName(itemView.context)
                    // titleView gets the formatted item count and subtitleView the folder name.
                    viewBinding.titleView.text = itemView.context.resources.getString(
                        R.string.mp_string_media_count,
                        folder.count
                    )
                    // Each bind makes a new listener that captures the current list and position,
                    // so a tap reports the folder shown at bind time.
                    itemView.setOnClickListener(
                        FolderClickListener(
                            this@FolderPopupWindow,
                            folderList,
                            position
                        )
                    )
                }
            }
        }
    }

}
