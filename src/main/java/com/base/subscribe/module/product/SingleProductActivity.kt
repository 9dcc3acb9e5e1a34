/*
 * Hosts a CountDownFragment in a single container. onCreate checks that the container exists and
 * sets the root as the content. It then reuses a CountDownFragment already in the container or
 * creates one with the intent extras as its arguments, adding it only if it is not yet added. Back
 * presses are decided by that fragment's finishOnBack flag.
 */
package com.base.subscribe.module.product

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.RootOnlyBinding
import app.subscribe.ui3.CountDownFragment
import com.base.subscribe.R

/**
 * 单个商品，唤起订阅页面 示例
 */
class SingleProductActivity : AppCompatActivity() {

    /**
     * Set in onCreate and read by onBackPressed.
     */
    lateinit var mFragment: CountDownFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneLoginUtils.setStatusBarStyle(window, true)

        val root = layoutInflater.inflate(R.layout.activity_single_product, null, false)
        if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragment_container) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.fragment_container)
            )
        }
        val binding = RootOnlyBinding(root as ConstraintLayout)
        setContentView(binding.root)
        intent?.getStringExtra("source")
        // After recreation the fragment manager has already restored the fragment, so it is found
        // here and not created twice; as? yields null for any other fragment type, and then a new
        // one is made.
        mFragment = (supportFragmentManager.findFragmentById(R.id.fragment_container) as? CountDownFragment)
            ?: CountDownFragment().apply {
            intent.extras?.let {
                arguments = it
            }
        }

        if (!mFragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, mFragment).commit()
        }

    }

    /**
     * super is not called, so a back press finishes the activity only when finishOnBack is true
     * and is otherwise ignored.
     */
    override fun onBackPressed() {
        if (mFragment.finishOnBack) {
            mFragment.requireActivity().finish()
        }
    }
}
