/*
 * Builds its ScrollBinding by hand from fragment_account and hands the title view's clicks to
 * FragBackClickListener. Once the view exists, it launches SubscribeStatusLoader with a
 * SubscribeInfoBinder for this fragment. The load runs in the view lifecycle's scope, so it is
 * cancelled when the view is destroyed.
 */
package app.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.subscribe.ui.ScrollBinding
import app.subscribe.ui.SubscribeInfoBinder
import app.ui4.FragBackClickListener
import com.base.subscribe.R
import kotlinx.coroutines.launch

/**
 * The renewal page's account tab: shows the renewing subscription (amount, next renewal time) and
 * its action button, which offers to turn auto-renewal off.
 */
class AccountFragment : Fragment() {

    var scrollBinding: ScrollBinding? = null

    /** The same binding; the action button is its title view. */
    val binding: ScrollBinding?
        get() = scrollBinding

    /** The pay channel of the renewing subscription, -1 when none renews. */
    var payChannel = -1

    /** A subscription is cancelled by its pay channel. */
    val subscribeId: Int
        get() = payChannel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_account, container, false) as NestedScrollView
        scrollBinding = ScrollBinding(
            root,
            root.findViewById(R.id.content),
            root.findViewById<AppCompatTextView>(R.id.title),
            root.findViewById<AppCompatTextView>(R.id.subtitle),
            root.findViewById<AppCompatTextView>(R.id.footer),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollBinding?.titleView?.setOnClickListener(FragBackClickListener(this, 2))
        setContentVisible()
    }

    /**
     * The binding is dropped before super so nothing keeps the old view tree; code that runs later
     * sees null, which is why the calls on it are null-safe.
     */
    override fun onDestroyView() {
        scrollBinding = null
        super.onDestroyView()
    }

    /** Queries the renewal status again; the binder shows the content once it arrives. */
    fun setContentVisible() {
        // viewLifecycleOwner exists only while the view does, so call this only between
        // onCreateView and onDestroyView; a call outside that window throws.
        viewLifecycleOwner.lifecycleScope.launch {
            SubscribeStatusLoader(SubscribeInfoBinder(this@AccountFragment))(this)
        }
    }
}
