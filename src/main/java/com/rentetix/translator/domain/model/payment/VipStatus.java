/*
 * Plain holder of a VIP status record with public fields. The strings default to empty, except
 * vipFinishAt, which defaults to null and is marked nullable.
 */
package com.rentetix.translator.domain.model.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VipStatus {
    @NonNull
    public String openId = "";
    @NonNull
    public boolean isVip = false;
    @Nullable
    public String vipFinishAt = null;
    public boolean inCycle = false;
    public String agreementNo = "";
    public String lastAgreementNo = "";
}
