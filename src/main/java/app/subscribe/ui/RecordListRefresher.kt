package app.subscribe.ui

import app.subscribe.ui3.MultiProductFragment

// Rebuilds the product list's layout manager for the given items and re-attaches the adapter
internal class RecordListRefresher(
    private val page: MultiProductFragment,
    private val items: List<Any>,
) : () -> Unit {
    override fun invoke() {
        this.page.viewBinding.itemList.apply {
            this.layoutManager = page.createLayoutManager(this@RecordListRefresher.items)
            // Clearing the adapter before setting it again makes the list rebind every row against
            // the new layout manager.
            this.adapter = null
            this.adapter = page.productAdapter
        }
    }
}
