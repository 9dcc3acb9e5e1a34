// Stand-ins for the vendors' identifier services (Huawei/Honor, Lenovo, Samsung), which are
// device services no package serves: each answers that the device gives no OAID.
package app.device

import android.content.Context

/** Huawei / Honor. */
class ChunkHolderSource : OaidProvider {
    override fun requestOaid(context: Context, callback: OaidProvider.Callback) = callback.o(false, null)
}

/** Lenovo / ZUK; requesting is true while a request is open. */
class CloseClickListener : OaidProvider {
    @Volatile
    var requesting = false

    override fun requestOaid(context: Context, callback: OaidProvider.Callback) = callback.o(false, null)
}

/** Samsung. */
class SamsungHelper : OaidProvider {
    override fun requestOaid(context: Context, callback: OaidProvider.Callback) = callback.o(false, null)
}
