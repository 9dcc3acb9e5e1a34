/*
 * Hosts a subscription page in a single fragment container. onCreate checks that the container
 * exists, sets the root as the content, then picks the fragment by UserManager.isVip(). VIP users
 * get SubFeatureFragment, and others get a MultiProductFragment set up with a pay-channel list, an
 * empty banner list and a ProductCallback. Either fragment receives the "source" intent extra, or
 * an empty string when the extra is absent. ProductCallback reacts only to paySuccess, by logging.
 */
package com.base.subscribe.module.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.AppLog2
import app.subscribe.ui.PayChannelConfigs
import app.subscribe.ui.RootOnlyBinding
import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.R
import com.base.subscribe.SubCallback
import com.base.subscribe.UserManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.adapter.ProductAdapter

/**
 * 多价位商品，订阅页面 示例， 使用Fragment实现
 */
class MultProductActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginUtils.setTransparentSystemBars(window)
        val root = layoutInflater.inflate(R.layout.activity_mult_product, null, false)
        // The container is checked even though it is not kept, so a layout without it fails here
        // with its resource name rather than later in the fragment transaction.
        if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragment_container) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.fragment_container)
            )
        }
        val binding = RootOnlyBinding(root as ConstraintLayout)
        setContentView(binding.root)


        var fragment: Fragment? = null
        if (UserManager.isVip()) {
            // A missing extras bundle and a missing key both give an empty source.
            fragment = SubFeatureFragment.newInstance(intent.extras?.getString("source") ?: "")
        } else {
            val source = intent.extras?.getString("source") ?: ""
            val payChannelConfig = PayChanelConfig(listOf(0, 1))

            val callback = ProductCallback()
            // This writes shared state before the fragment is built, so the value is replaced each
            // time a non-VIP user opens this page.
            PayChannelConfigs.payChannelConfig = payChannelConfig
            val subscribeFragment = MultiProductFragment()
            subscribeFragment.arguments = Bundle().apply { putString("source", source) }
            // Clearing and then adding an empty list leaves banners empty, dropping any entries
            // already there.
            subscribeFragment.banners.clear()
            subscribeFragment.banners.addAll(arrayListOf())
            subscribeFragment.callback = callback
            fragment = subscribeFragment
        }
        // Both branches assign a fragment, so this replace always runs. On every onCreate, recreation
        // included, the new fragment replaces any restored one in the container.
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }

    }

    /**
     * Every method does nothing except paySuccess, which logs; onLogin returns false for any
     * isRetry.
     */
    class ProductCallback : SubCallback {
        override fun onLogin(isRetry: Boolean): Boolean {
            return false
        }

        override fun loginSuccess(info: UserInfo) {
        }

        override fun onPageShow(source: String) {
        }

        override fun clickProductItem(
            source: String,
            entity: ProductEntity,
            position: Int,
            viewholder: ProductAdapter.BaseProductViewHolder
        ) {
        }

        override fun onSelectedProductItem(
            source: String,
            entity: ProductEntity,
            position: Int,
            viewholder: ProductAdapter.BaseProductViewHolder
        ) {
        }

        override fun clickPay(source: String, entity: ProductEntity) {
        }

        override fun paySuccess(source: String, entity: ProductEntity?) {
            AppLog2.log("MultProductActivity", "支付购买成功")
        }

        override fun payFailed(
            source: String,
            entity: ProductEntity?,
            errorType: Int,
            msg: String?
        ) {
        }
    }
}
