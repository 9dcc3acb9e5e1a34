package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Slide-out panel with close and open-translation actions.
 */
public abstract class SlideExitBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvOpenTrans;

    protected SlideExitBinding(Object _bindingComponent, View _root, LinearLayout container, AppCompatImageView ivClose, AppCompatTextView tvOpenTrans) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivClose = ivClose;
        this.tvOpenTrans = tvOpenTrans;
    }

    @NonNull
    public static SlideExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.slide_exit, root, attachToRoot);
    }

    @NonNull
    public static SlideExitBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.slide_exit, null, false);
    }

    public static SlideExitBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
