/*
 * Shared default PayChanelConfig built on a mutable list holding 0 and 1; the field is
 * reassignable.
 */
package app.subscribe.ui;

import com.base.subscribe.bean.PayChanelConfig;

import kotlin.collections.CollectionsKt;

public abstract class DefaultPayConfig {
    public static PayChanelConfig defaultConfig = new PayChanelConfig(CollectionsKt.mutableListOf(0, 1));
}
