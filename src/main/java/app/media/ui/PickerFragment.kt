/*
 * Shows the picker's media grid and ties it to selection state and loading. On view creation it
 * builds a MediaPickerAdapter over PickerLauncher.selectedList and registers a SelectionListener
 * with SelectionManager. It then starts a HistoryViewState query with a MediaLoadLauncher on the
 * view model as its callback. View-model actions are collected, and each one replaces the
 * adapter's list. A selection change refreshes the adapter and notifies selectionCallback. When
 * autoConfirm is set, it also hands the selected media to PickerLauncher.callBack and finishes the
 * activity.
 */
package app.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.MediaPickerAdapter
import app.media.query.HistoryViewState
import app.media.selection.MediaPickCallback
import app.media.selection.SelectionManager
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import databinding.ListBinding
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import picker.PickerLauncher
import picker.PickerListener
import java.lang.ref.WeakReference

class PickerFragment : Fragment() {
    var selectionCallback: PickerListener? = null
    var config: PickerConfig? = null

    /**
     * The fragment is held weakly because SelectionManager keeps this listener globally; once the
     * fragment is gone, callbacks return without doing anything.
     */
    class SelectionListener(fragment: PickerFragment) : MediaPickCallback {
        val fragment = WeakReference(fragment)
        override fun onMediaPicked(imageMedia: ImageMedia, selected: Boolean) {
            val f = fragment.get() ?: return
            // Selection changes pass a bundle carrying only the notify_select_status flag, while
            // onPickCancelled passes null.
            f.mediaAdapter?.notifyDataDiffChanged(Bundle().apply {
                putBoolean("notify_select_status", true)
            })
            f.selectionCallback?.onImageSelected(imageMedia)
            if (f.config?.autoConfirm == true) {
                f.confirmSelection()
            }
        }

        override fun onPickCancelled() {
            fragment.get()?.mediaAdapter?.notifyDataDiffChanged(null)
        }
    }

    val viewModel: MediaPickerViewModel by viewModels()
    lateinit var viewBinding: ListBinding
    fun confirmSelection() {
        // The list is copied, so later changes to SelectionManager.selectedMedia do not alter what
        // the callback received.
        PickerLauncher.callBack?.onPicked(ArrayList(SelectionManager.selectedMedia))
        activity?.finish()
    }

    var mediaAdapter: MediaPickerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            // Without arguments, config stays null and later code falls back to PickerConfig() and
            // a span count of 3.
            config = it.getParcelable("config")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_media_list, container, false)
        viewBinding = ListBinding(view as ConstraintLayout, view.findViewById(R.id.listView))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared selected list whenever this fragment's view is torn down.
        PickerLauncher.selectedList.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection pauses below CREATED, distinctUntilChanged drops an action equal to the
            // previous one, and buffer lets emissions continue while an action is being handled.
            viewModel.actionFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).distinctUntilChanged()
                .buffer().collect {
                    it ?: return@collect
                    if (it is MediaPickerViewModel.Action.LoadMediaAction) {
                        // The collector is launched before mediaAdapter is assigned below, so an
                        // action handled while it is still null is dropped.
                        with(mediaAdapter ?: return@collect) {
                            mediaList.clear()
                            // A null imageMedias clears the grid instead of failing.
                            mediaList.addAll(it.imageMedias ?: emptyList())
                            notifyDataSetChanged()
                        }
                    } else if (it is MediaPickerViewModel.Action.SelectMediaAction) {
                        // Unlike a plain load, a folder selection is reported to selectionCallback
                        // with the folder and its media before the grid is replaced.
                        selectionCallback?.onImagesLoaded(it.selectFolder, it.imageMedias)
                        with(mediaAdapter ?: return@collect) {
                            mediaList.clear()
                            mediaList.addAll(it.imageMedias)
                            notifyDataSetChanged()
                        }
                    }
                }
        }
        viewBinding.listView.apply {
            // The adapter shares PickerLauncher.selectedList, the same list that onDestroyView
            // clears.
            mediaAdapter = MediaPickerAdapter(config ?: PickerConfig(), PickerLauncher.selectedList).also {
                adapter = it
                it.onSelectChanged = MediaChangeRelay(this@PickerFragment)
                it.onItemClick = MediaSelectRelay(this@PickerFragment, it)
            }
            layoutManager = GridLayoutManager(
                context,
                (config?.spanCount ?: 3)
            ).apply {
                orientation = RecyclerView.VERTICAL
            }
        }
        SelectionManager.selectedMedia?.apply {
            // This replaces any listener set earlier, so only the most recently created fragment
            // view gets selection callbacks.
            SelectionManager.listener = SelectionListener(this@PickerFragment)
        }
        // The media query starts only while the fragment has a context.
        context?.let {
            HistoryViewState(it).apply {
                addCallback(MediaLoadLauncher(viewModel))
                this.loadAll()
            }
        }
    }

}
