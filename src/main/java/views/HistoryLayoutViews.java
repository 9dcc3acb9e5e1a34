/*
 * Declares the binding type for the history_layout layout: six final view references filled by the
 * constructor, and static helpers that inflate or bind that layout through DataBindingUtil.
 * Callers get a binding object whose fields reach each view directly.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Text translation history page: cancel and confirm actions, the empty view and the paged list.
 */
public abstract class HistoryLayoutViews extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatTextView cancelView;

    @NonNull
    public final AppCompatTextView confirmView;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected HistoryLayoutViews(Object _bindingComponent, View _root, LinearLayout rootLayout, AppCompatTextView cancelView, AppCompatTextView confirmView, AppCompatTextView emptyView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HistoryLayoutViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The object returned is the binding the app's mapper registers for history_layout, taken
        // as this type; with attachToRoot false the root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.history_layout, root, attachToRoot);
    }

    @NonNull
    public static HistoryLayoutViews inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root gets no parent-derived layout parameters and stays
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.history_layout, null, false);
    }

    public static HistoryLayoutViews bind(@NonNull View view) {
        // The view must come from history_layout for the result to be this type.
        return DataBindingUtil.bind(view);
    }
}
