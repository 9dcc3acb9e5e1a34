/*
 * Asks a VivoIdSupplier for the OAID synchronously on the calling thread. The callback's first
 * argument is true only when an id actually came back.
 */
package app.device

import android.content.Context
import oaid.VivoIdSupplier

/** The vivo provider: asks the vivo identifier supplier for the OAID. */
class BindingWrapper : OaidProvider {
    override fun requestOaid(context: Context, callback: OaidProvider.Callback) {
        val supplier = VivoIdSupplier()
        if (!supplier.support(context)) {
            callback.o(false, null)
            return
        }
        val oaid = supplier.getOaid(context)?.id
        callback.o(oaid != null, oaid)
    }
}
