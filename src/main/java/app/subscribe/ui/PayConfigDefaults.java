/*
 * Shared PayChanelConfig default built on a mutable list of 0 and 1; the field is reassignable.
 */
package app.subscribe.ui;

import com.base.subscribe.bean.PayChanelConfig;

import kotlin.collections.CollectionsKt;

public abstract class PayConfigDefaults {
    public static PayChanelConfig defaultConfig = new PayChanelConfig(CollectionsKt.mutableListOf(0, 1));
}
