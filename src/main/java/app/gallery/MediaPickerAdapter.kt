/*
 * Keeps two selection lists in step: the shared SelectionManager.selectedMedia, which decides each
 * cell's mark, and the selectedList passed in. A full bind loads the image and wires both clicks;
 * a bind with payloads only redraws the mark, which is what notifyDataDiffChanged asks for. Each
 * accepted toggle calls onSelectChanged first, then the SelectionManager listener.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.selection.SelectionManager
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia

/**
 * The picker's image grid. A tap on an image goes to onItemClick; a tap on its corner mark selects
 * or unselects it in the shared selection (at most config.maxCount, one in single mode), tells the
 * selection listener and onSelectChanged. A selected cell shows its place in the selection.
 */
class MediaPickerAdapter(
    val config: PickerConfig,
    private val selectedList: ArrayList<ImageMedia>
) : RecyclerView.Adapter<MediaPickerAdapter.MediaHolder>() {

    /**
     * The caller fills this list and then notifies; the adapter itself never changes it.
     */
    val mediaList = ArrayList<ImageMedia>()
    var onSelectChanged: ((ImageMedia, Boolean, Int) -> Unit)? = null
    var onItemClick: ((ImageMedia, Int) -> Unit)? = null

    class MediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.mediaImage)
        val selectView: TextView = view.findViewById(R.id.selectView)
    }

    override fun getItemCount(): Int = mediaList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_picker_media, parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val media = mediaList[position]
        Glide.with(holder.image).load(media.uri ?: media.path).centerCrop().into(holder.image)
        bindSelection(holder, media)
        // bindingAdapterPosition is read at tap time, so it follows moves made since binding. It
        // is -1 once the item has left the adapter.
        holder.image.setOnClickListener { onItemClick?.invoke(media, holder.bindingAdapterPosition) }
        holder.selectView.setOnClickListener { toggle(media, holder.bindingAdapterPosition) }
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind; any payload redraws only the mark and keeps the
        // loaded image.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            bindSelection(holder, mediaList[position])
        }
    }

    private fun bindSelection(holder: MediaHolder, media: ImageMedia) {
        // The place in the shared list sets the number: the third media selected shows 3, and an
        // unselected one shows nothing.
        val index = SelectionManager.selectedMedia.indexOf(media)
        holder.selectView.isSelected = index >= 0
        holder.selectView.text = if (index >= 0) (index + 1).toString() else ""
    }

    private fun toggle(media: ImageMedia, position: Int) {
        val selected = SelectionManager.selectedMedia
        // picked is the new state: true when the media was not yet in the shared list.
        val picked = !selected.contains(media)
        if (!picked) {
            selected.remove(media)
            selectedList.remove(media)
        } else {
            // Single mode replaces the earlier pick: both lists are emptied before the new media
            // is added.
            if (config.singleMode) {
                selected.clear()
                selectedList.clear()
            } else if (selected.size >= config.maxCount) {
                return
            }
            selected.add(media)
            selectedList.add(media)
        }
        onSelectChanged?.invoke(media, picked, position)
        // With no SelectionManager listener, the adapter redraws every mark itself, because
        // removing one media renumbers the others.
        SelectionManager.listener?.onMediaPicked(media, picked) ?: notifyDataDiffChanged(null)
    }

    /** Rebinds the selection mark of every cell; the images are not reloaded. */
    fun notifyDataDiffChanged(payload: Bundle?) {
        // The payload is never null, so every cell takes the mark-only path instead of reloading
        // its image.
        notifyItemRangeChanged(0, itemCount, payload ?: Bundle())
    }
}
