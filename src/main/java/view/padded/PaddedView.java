/*
 * OaidCallback subclass that passes the context up, then sets the inherited padding to zero.
 */
package view.padded;

import oaid.OaidCallback;

import android.content.Context;

public final class PaddedView extends OaidCallback {

    public PaddedView(Context context) {
        super(context);
        padding = 0;
    }

}
