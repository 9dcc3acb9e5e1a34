/*
 * Passes a SKU's price through CardViewHelper.centsToYuan, adds a ¥ prefix and hands the text to a
 * callback.
 */
package app.core;

import com.tools.pay.entity.Sku;

import app.device.CardViewHelper;

import kotlin.jvm.functions.Function1;

public final class PriceFormatter {
    public static final PriceFormatter instance = new PriceFormatter();

    public static void formatPrice(Sku detail, Function1 callback) {

        // A null SKU or a price of zero or below skips the callback entirely, so the caller gets
        // no call rather than an empty string.
        if (detail != null && detail.getPrice() > 0) {
            callback.invoke("¥" + CardViewHelper.centsToYuan(String.valueOf(detail.getPrice())));
        }
    }
}
