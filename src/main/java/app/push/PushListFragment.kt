/*
 * Shows a paged list of push messages in an activity screen. initView wires the back, contact and
 * retry clicks, turns on load-more only, and sets up the recycler. The recycler's adapter wraps a
 * binding adapter that uses the message row binder. initView then asks the view model for page 1.
 * The view model's page counter is shared by that first load and every load-more, which raises it
 * before each request. Launcher starts the screen from any context.
 */
package app.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingActivity
import app.binding2.BindingAdapter
import app.contact.ContactLaunchConfigurer
import app.contact.FinishOnClickLambda
import app.contact.FragmentLifecycleCollector
import app.contact.MessageListAdapter
import app.contact.MessageListViewModel
import app.contact.PushMessageClickListener
import app.contact.RetryLoadLambda
import app.contact.ShowContactDialogLambda
import app.core2.DividerBuilder
import app.header.HeaderFooterAdapter
import app.media2.launchRepeatingCollect
import app.media2.setOnClick
import com.rentetix.translator.R
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.launch
import language.ContactUsRepository
import views.ContactUsViews

class PushListFragment :
    BindingActivity<ContactUsViews>(R.layout.contact_us_activity_push_message_list) {
    var title: String? = null
    var subtitle: String? = null

    /**
     * Kept as the Lazy itself, so each use goes through .value and the view model is made on first
     * access.
     */
    val viewModel = viewModels<MessageListViewModel>()

    private val messageBusLazy = lazy { BindingAdapter<PushMessage>() }

    val messageBus: BindingAdapter<PushMessage> by messageBusLazy
    /**
     * One instance serves both readTracker and the row binder registered below, so read state kept
     * by one is what the rows show.
     */
    private val messageHandlerLazy = lazy { MessageListAdapter() }

    /** The row binder; it keeps the messages opened on this screen so their rows show as read. */
    val readTracker: MessageListAdapter get() = messageHandlerLazy.value

    val TAG: String = "PushListFragment"

    val pushHelper = ContactUsRepository()
    override fun initView() {
        // The configurer's collection is tied to the RESUMED state, so it runs only while the
        // screen is in front.
        lifecycleScope.launchRepeatingCollect(
            this,
            minActiveState = Lifecycle.State.RESUMED,
            init = ContactLaunchConfigurer(this)
        )

        binding?.backView?.setOnClick(FinishOnClickLambda(this))

        binding?.refreshLayout?.apply {
            // Pull-to-refresh is off, so new pages come only from load-more at the list's end.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            // Loading more requests the page after the last one asked for.
            setOnLoadMoreListener {
                viewModel.value.run {
                    // After the first load sets page to 1, the first load-more makes it 2 and
                    // requests page 2.
                    page += 1
                    loadMessages(page)
                }
            }
        }

        binding?.contactLayout?.setOnClick(ShowContactDialogLambda(this@PushListFragment))
        binding?.retryText?.setOnClick(RetryLoadLambda(this@PushListFragment))
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            // Item spacing of 10 with leading and trailing dividers
            DividerBuilder(context).apply {
                spaceOverride = true
                setSizeDp(10)
                reverseLayout = true
                includeLast = true
            }.buildConfig().addTo(this)

            val headerFooterAdapter = HeaderFooterAdapter(messageBus)
            // Registers the same instance that readTracker returns.
            messageBus.registerBinder(PushMessage::class.java, messageHandlerLazy.value)
            messageBus.setItemClickListener(PushMessageClickListener(this@PushListFragment, this))
            // The recycler gets the header/footer wrapper, not messageBus directly.
            adapter = headerFooterAdapter
        }

        lifecycleScope.launch { FragmentLifecycleCollector(this@PushListFragment).collect() }
        viewModel.value.apply {
            // Resets the counter so the next load-more continues from page 2.
            page = 1
            loadMessages(1)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    object Launcher {
        fun launch(context: Context?) {
            // A null context returns without starting anything.
            val launchedContext = context ?: return
            val intent = Intent(launchedContext, PushListFragment::class.java)
            if (launchedContext !is Activity) {
                // Android needs NEW_TASK to start an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            launchedContext.startActivity(intent)
        }
    }

}
