/*
 * Holds one inflated record row and its six text views, so an adapter can fill the member name,
 * start and expiry times, pay way, pay time and order number without searching the views again.
 * inflate builds the row, the private constructor resolves every view once, and getRoot hands back
 * the row for the caller to place.
 */
package com.base.subscribe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/** One row of the opening-record list (layout item_open_record_layout). */
public final class ItemOpenRecordLayoutBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvVipRecordMemName;
    @NonNull public final TextView tvVipRecordExpireTime;
    @NonNull public final TextView tvVipRecordTakeEffectTime;
    @NonNull public final TextView tvVipRecordPayWay;
    @NonNull public final TextView tvVipRecordPayTime;
    @NonNull public final TextView tvVipRecordOrderNum;

    /**
     * Private, so instances only come from inflate, which means the root always comes from this
     * layout.
     */
    private ItemOpenRecordLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvVipRecordMemName = rootView.findViewById(R.id.tvVipRecordMemName);
        tvVipRecordExpireTime = rootView.findViewById(R.id.tvVipRecordExpireTime);
        tvVipRecordTakeEffectTime = rootView.findViewById(R.id.tvVipRecordTakeEffectTime);
        tvVipRecordPayWay = rootView.findViewById(R.id.tvVipRecordPayWay);
        tvVipRecordPayTime = rootView.findViewById(R.id.tvVipRecordPayTime);
        tvVipRecordOrderNum = rootView.findViewById(R.id.tvVipRecordOrderNum);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; when
        // attaching is asked for, it is done by the addView call below.
        View root = inflater.inflate(R.layout.item_open_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ItemOpenRecordLayoutBinding((LinearLayout) root);
    }
}
