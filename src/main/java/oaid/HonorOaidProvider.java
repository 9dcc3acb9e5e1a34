/*
 * Reads the OAID from a vendor service by binding with an action-plus-package intent through
 * IdentifierServiceBinder and HonorOaidCallback. The callback passes this object's holders to the
 * service. getOaid then copies the id from the OAID holder into a new SupportResult after the
 * binding has run and been released.
 */
package oaid;

import android.content.Context;
import android.content.Intent;

import aidl.IOAIDService;
import callback.OaidCallback;
import callback.StatusCallback;
import oaidapi.IdSupplier.SupportResult;

public final class HonorOaidProvider extends BaseOaidSupplier<IOAIDService> {

    /**
     * Both holders are created once per provider and reused by every getOaid call, so their values
     * persist between calls.
     */
    public final OaidCallback oaidHolder = new OaidCallback();
    public final StatusCallback supplierHolder = new StatusCallback();

    public HonorOaidProvider() {
        super("com.hihonor.id");
    }

    @Override
    public final Intent createIntent(Context context) {
        final Intent intent = new Intent();
        intent.setAction("com.hihonor.id.HnOaIdService");
        intent.setPackage("com.hihonor.id");
        return intent;
    }

    @Override
    public final IdentifierServiceBinder.ResultParser<IOAIDService, String> createResultParser() {
        return new HonorOaidCallback(this);
    }

    @Override
    public final SupportResult getOaid(Context context) {
        // This local variable shadows the field name. Its id stays unset if building the intent or
        // the binder throws.
        final SupportResult oaidHolder = new SupportResult();
        try {
            final Intent intent = createIntent(context);
            final IdentifierServiceBinder<IOAIDService, String> binder = new IdentifierServiceBinder<>(context, intent, createResultParser());
            // The return value is ignored. execute catches its own failures, so the copy below
            // still runs after a failed binding.
            binder.execute();
            // the service reports through the callbacks filled in by HonorOaidCallback
            oaidHolder.id = this.oaidHolder.oaid;
        } catch (Exception e) {
            e.getMessage();
        }
        return oaidHolder;
    }

}
