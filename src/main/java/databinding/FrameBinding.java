package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 帧布局的绑定类，根视图为 FrameLayout
 */
public final class FrameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final FrameLayout root;

    /**
     * The RecyclerView argument is accepted but not kept in any field.
     */
    public FrameBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentView, @NonNull RecyclerView listView) {
        this.root = rootView;
        this.contentView = contentView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

}
