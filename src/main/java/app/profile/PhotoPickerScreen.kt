/*
 * Manages a form with a description field, a second text field (emailText) and a list of picked
 * photos, of which at most three are shown. The image picker launcher is registered at
 * construction, with PickImageContract and a ViewKindListener result callback. updateThumbnails
 * shows one card per photo and hides the add card at three. updateSubmitButton enables submit only
 * when both fields and the photo list are non-empty. removePhoto drops one entry and redraws.
 */
package app.profile

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import app.base.BindingActivity
import app.camera.PickImageContract
import app.image.GlideOptionsBuilder
import app.listeners.CounterTextWatcher
import app.listeners.RefreshTextWatcher
import app.listeners.ViewKindListener
import app.binding3.EditorBindings
import app.subscribe.listener.ViewClickListener
import app.subscribe.ui2.ActionClickListener
import app.subscribe.ui2.MultiClickListener
import app.subscribe.ui3.ActionClickListener as EditorClickListener
import app.subscribe.ui3.OnClickDispatcher
import app.subscribe.ui3.PhotoClickListener
import com.bumptech.glide.Glide
import com.rentetix.translator.R

class PhotoPickerScreen : BindingActivity<EditorBindings>(R.layout.activity_feedback) {

    /**
     * Order matters: index 0 goes to cardView1/icon1, index 1 to cardView2/icon3 and index 2 to
     * cardView3/icon5.
     */
    val selectedPhotos = ArrayList<Uri>()

    /**
     * Registered in a property initializer, so registration happens during construction and before
     * the activity starts, which registerForActivityResult requires.
     */
    val photoPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickImageContract(), ViewKindListener(this, 1))

    override fun initView() {
        binding?.inputLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ViewKindListener(this, 3))
        }
        binding?.imageView?.setOnClickListener(EditorClickListener(this, 7))
        // Run before the watchers are attached, so the button reflects the initial empty state and
        // starts disabled.
        updateSubmitButton() // 初始化提交按钮状态
        updateThumbnails() // 初始化缩略图和添加提示
        binding?.inputText?.addTextChangedListener(CounterTextWatcher(this))
        binding?.emailText?.addTextChangedListener(RefreshTextWatcher(this))
        binding?.cardView5?.setOnClickListener(OnClickDispatcher(this, 9))
        binding?.icon2?.setOnClickListener(MultiClickListener(this, 8))
        binding?.icon4?.setOnClickListener(ActionClickListener(this, 7))
        binding?.icon6?.setOnClickListener(PhotoClickListener(this, 9))
        binding?.submitButton?.setOnClickListener(ViewClickListener(this, 9))
    }

    /**
     * Refreshes the submit button first, then walks the three card pairs. For example, with two
     * photos, cardView1 and cardView2 show Glide-loaded images, cardView3 is hidden, and cardView5
     * stays visible because 2 < 3.
     */
    fun updateThumbnails() {
        updateSubmitButton()

        val cards = listOf(
            binding?.cardView1 to binding?.icon1,
            binding?.cardView2 to binding?.icon3,
            binding?.cardView3 to binding?.icon5
        )

        cards.forEachIndexed { index, (cardV, imageV) ->
            if (index < selectedPhotos.size) {
                cardV?.visibility = View.VISIBLE
                imageV?.let {
                    val uri = selectedPhotos[index]
                    // Glide.with(this) ties the request to this activity's lifecycle, so loads
                    // stop when it is destroyed.
                    Glide.with(this).load(uri).apply(GlideOptionsBuilder().build()).into(it)
                }
            } else {
                cardV?.visibility = View.GONE
            }
        }

        // With three or more photos the add card is hidden; photos past index 2 get no card.
        val shouldShowAddHint = selectedPhotos.size < 3
        binding?.cardView5?.visibility = if (shouldShowAddHint) View.VISIBLE else View.GONE
    }

    /**
     * Needs a description of at least one character, at least one photo and a non-empty emailText.
     * Missing views count as length 0 or an empty string, so any missing piece leaves submit
     * disabled.
     */
    fun updateSubmitButton() {
        val descLength = binding?.inputText?.length() ?: 0
        val hasDescription = descLength > 0

        val title = binding?.emailText?.text?.toString() ?: ""
        val titleNotEmpty = title.isNotEmpty()
        val enabled = hasDescription && selectedPhotos.isNotEmpty() && titleNotEmpty
        binding?.submitButton?.isEnabled = enabled
    }

    /**
     * An index at or past the end is ignored. After a removal, later photos shift down one slot
     * and updateThumbnails redraws every card.
     */
    fun removePhoto(index: Int) {
        if (index < selectedPhotos.size) {
            selectedPhotos.removeAt(index)
            updateThumbnails()
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
