/*
 * Shows a swipeable preview of images from a list shared through the companion object. newInstance
 * fills that list, onCreate copies it into medias, and onViewCreated builds a pager adapter over
 * the shared list. Each page change records the position and reports the item to onMediaSelected,
 * so a host sets that callback to follow the pager.
 */
package app.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.gallery.PreviewPagerAdapter
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import databinding.PagerBinding

class PreviewImageFragment : Fragment() {

    companion object {
        val previewMedias = ArrayList<ImageMedia>()

        /** A preview of [medias], which become the shared previewMedias. */
        fun newInstance(medias: List<ImageMedia>): PreviewImageFragment {
            previewMedias.clear()
            previewMedias.addAll(medias)
            return PreviewImageFragment()
        }
    }

    /**
     * The host sets this to learn which item and index the pager now shows.
     */
    var onMediaSelected: ((ImageMedia, Int) -> Unit)? = null

    val medias = ArrayList<ImageMedia>()
    var position = 0
    var adapter: PreviewPagerAdapter? = null
    lateinit var binding: PagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        medias.clear()
        medias.addAll(previewMedias)
        // The start page comes from the "position" argument, or 0 when there are no arguments.
        arguments?.let {
            position = it.getInt("position", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_preview_image_media, container, false)
        val viewPagerId = R.id.view_pager2
        // Binds the pager by hand and fails with the resource name if the layout lacks it. The
        // root must be a ConstraintLayout for the cast below.
        val pager = ViewBindings.findChildViewById<ViewPager2>(view, viewPagerId)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(viewPagerId))
            )
        binding = PagerBinding(view as ConstraintLayout, pager)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter outlives the view, so a rebuilt view reuses it.
        if (adapter == null) {
            adapter = PreviewPagerAdapter(previewMedias)
        }
        binding.viewPager.run {
            offscreenPageLimit = 3
            adapter = this@PreviewImageFragment.adapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@PreviewImageFragment.position = position
                    onMediaSelected?.invoke(previewMedias[position], position)
                }
            })
            // Jumps to the start page without a scroll animation.
            setCurrentItem(position, false)
        }
    }
}
