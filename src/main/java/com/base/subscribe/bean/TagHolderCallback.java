/*
 * Adapts a String array to a Kotlin one-argument function, storing each invoked argument into
 * values[0].
 */
package com.base.subscribe.bean;

import kotlin.jvm.functions.Function1;

public final class TagHolderCallback implements Function1 {
    public final String[] values;

    public TagHolderCallback(String[] strArr) {
        this.values = strArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-String value throws ClassCastException.
        return ProductEntity.captureTag((String) obj, this.values);
    }
}
