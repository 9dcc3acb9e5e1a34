/*
 * Typed view holder for activity_slide_down. Its two final fields are filled once by the generated
 * subclass's constructor. The static inflate and bind methods go through DataBindingUtil, which
 * returns that subclass cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Slide-down page: a dimmed container and the content that slides.
 */
public abstract class ActivitySlideDownBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout content;

    /**
     * Arguments arrive in the order the subclass reads them from its bindings array.
     */
    protected ActivitySlideDownBinding(Object _bindingComponent, View _root, FrameLayout container, LinearLayout content) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.content = content;
    }

    @NonNull
    public static ActivitySlideDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_slide_down, root, attachToRoot);
    }

    @NonNull
    public static ActivitySlideDownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the caller adds it to
        // one.
        return DataBindingUtil.inflate(inflater, R.layout.activity_slide_down, null, false);
    }

    public static ActivitySlideDownBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
