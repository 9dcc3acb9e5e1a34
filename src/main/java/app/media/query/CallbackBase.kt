/*
 * Loads images from a content URI for a picker. Subclasses set projection and sortOrder and turn
 * the cursor into items. loadAll runs the query on a new thread, keeps only the ImageMedia items,
 * builds the folders and posts both lists. Callbacks should be added before loadAll, because the
 * list is read on the main thread once loading ends.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.media2.MainThreadHandler
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder

/**
 * A MediaStore query over [contentUri]: subclasses set the projection and order and read the rows.
 * [loadAll] queries off the main thread, groups the images into folders by bucket, behind an "all
 * pictures" folder first, and hands both lists to every added callback on the main thread.
 */
abstract class CallbackBase<T>(protected val context: Context, val contentUri: Uri) {

    /**
     * Null asks the resolver for every column.
     */
    var projection: Array<String>? = null
    var sortOrder: String? = null
    private val callbacks = ArrayList<(List<ImageMedia>, List<MediaFolder>) -> Unit>()

    fun addCallback(callback: (List<ImageMedia>, List<MediaFolder>) -> Unit) {
        callbacks.add(callback)
    }

    abstract fun readImages(cursor: Cursor): ArrayList<T>?

    fun loadAll() {
        Thread {
            // Without storage permission the query throws; the picker then shows no images.
            val medias = try {
                context.contentResolver.query(contentUri, projection, null, null, sortOrder)
                    ?.use { readImages(it) }.orEmpty().filterIsInstance<ImageMedia>()
            } catch (e: SecurityException) {
                emptyList()
            }
            val folders = ArrayList<MediaFolder>()
            folders.add(folder(context.getString(R.string.mp_string_all_picture), medias))
            // groupBy keeps buckets in first-seen order, and each folder's cover is its first
            // image in the sort order.
            medias.groupBy { it.bucketName }.forEach { (bucket, list) -> folders.add(folder(bucket, list)) }
            MainThreadHandler.post { callbacks.forEach { it(medias, folders) } }
        }.start()
    }

    private fun folder(name: String?, medias: List<ImageMedia>) = MediaFolder().also {
        it.name = name
        it.coverUri = medias.firstOrNull()?.uri
        it.count = medias.size
    }
}
