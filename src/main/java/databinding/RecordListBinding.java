/*
 * Abstract data-binding holder for layout record_list that exposes the included title bar binding
 * and the RecyclerView as final fields, which a subclass constructor sets once. The static inflate
 * overloads and bind all go through DataBindingUtil, which picks the concrete binding class
 * registered for the layout. Callers therefore always get a subclass instance such as
 * RecordListBindingImpl, never this abstract type itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.TitleBarBinding;
import com.rentetix.translator.R;

/**
 * Subscription record list under the title bar (layout ouocu) with its refresh button.
 */
public abstract class RecordListBinding extends ViewDataBinding {
    @NonNull
    public final app.binding3.TitleBarBinding titleBar;

    @NonNull
    public final RecyclerView recordList;

    protected RecordListBinding(Object _bindingComponent, View _root, app.binding3.TitleBarBinding titleBar, RecyclerView recordList) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        // The title bar is a nested ViewDataBinding, not a view, so callers reach its views
        // through titleBar.
        this.titleBar = titleBar;
        this.recordList = recordList;
    }

    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.record_list, root, attachToRoot);
    }

    @NonNull
    public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and is not
        // attached; the caller has to add it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.record_list, null, false);
    }

    public static RecordListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
