/*
 * Activity that pages stored document translations into a RecyclerView through a shared view
 * model. onCreate wires the list and buttons, starts the collector coroutine, and loads the first
 * page on the IO dispatcher; scrolling down to the end loads the next page. hasMore and
 * loadingMore gate paging, and the loaders report back through setHasMore and finishLoadMore.
 * refreshState toggles the empty hint against the adapter's item count.
 */
package app.ui.documenthistory

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BindingAdapter
import app.dialog3.DocumentHistoryAdapter
import app.dialog3.DocumentHistoryViewModel
import app.dialog3.HistoryObserverCoroutine
import app.dialog3.LoadFirstPage
import app.dialog3.LoadNextPage
import app.refresh2.HistoryCallback
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ActionClickListener2
import com.rentetix.translator.R
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The document translation history screen: stored records newest first, ten a page, the next
 * page loaded when the list is scrolled to its end. A row opens its preview, its speak button
 * deletes it, and the clear button empties the history after a confirmation.
 */
class AiChatFragment : AppCompatActivity(), HistoryCallback {

    /** The empty hint and the list; one of the two shows. */
    class StateViews(val emptyView: View, val listView: View)

    val logTag = "DocumentHistory"
    /**
     * viewModels is lazy: the model is made on the first read of value.
     */
    val historyViewModel = viewModels<DocumentHistoryViewModel>()
    val daoLazy: Lazy<DocumentTransHistoryDao> get() = historyViewModel.value.daoLazy
    var adapter: BindingAdapter<DocumentTransHistoryBean>? = null
    var stateViews: StateViews? = null
    /**
     * Starts true so the first scroll to the end can request a page; setHasMore(false) turns
     * paging off.
     */
    private var hasMore = true
    /**
     * Blocks a second page request while one runs; only finishLoadMore clears it, so paging stays
     * stopped until a loader calls it.
     */
    private var loadingMore = false

    fun getDocumentDao(): DocumentTransHistoryDao = daoLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_history)
        val list = findViewById<RecyclerView>(R.id.listView)
        stateViews = StateViews(findViewById(R.id.emptyView), list)
        adapter = BindingAdapter<DocumentTransHistoryBean>().apply {
            registerBinder(DocumentTransHistoryBean::class.java, DocumentHistoryAdapter())
            setItemClickListener(DocumentHistoryItemListener(this@AiChatFragment))
        }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll that leaves the list unable to scroll further
                // down. For example, dy = 12 with the list at its end qualifies, while dy = -12
                // never does.
                if (dy > 0 && hasMore && !loadingMore && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true
                    lifecycleScope.launch(Dispatchers.IO) { LoadNextPage(historyViewModel.value, this@AiChatFragment)() }
                }
            }
        })
        findViewById<View>(R.id.backButton).setOnClickListener(ActionClickListener2(this, 12))
        findViewById<View>(R.id.clearButton).setOnClickListener(ClickHandler(this, 9))
        lifecycleScope.launch(block = HistoryObserverCoroutine(this))
        // The view model is made here on the main thread: made first on the IO thread while the
        // collector makes it too, each side could get its own and the list would miss the rows.
        val viewModel = historyViewModel.value
        lifecycleScope.launch(Dispatchers.IO) { LoadFirstPage(viewModel, this@AiChatFragment)() }
        // Runs at once while the adapter is still empty, so the empty hint shows until rows arrive
        // and refreshState runs again.
        refreshState()
    }

    override fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun finishLoadMore() {
        loadingMore = false
    }

    /** Shows the empty hint when no record is listed, else the list. */
    fun refreshState() {
        // A missing adapter counts as zero rows.
        val empty = (adapter?.itemCount ?: 0) == 0
        stateViews?.emptyView?.isVisible = empty
        stateViews?.listView?.isVisible = !empty
    }

    companion object {
        fun updateEmptyState(fragment: AiChatFragment) {
            fragment.refreshState()
        }
    }
}
