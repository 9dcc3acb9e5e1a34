/*
 * Binds a ConstraintLayout-rooted layout whose only looked-up child, R.id.refresh_text, becomes
 * the refreshText field of TitleBarBinding. The public constructor has mapBindings fill a two-slot
 * array from sViewsWithIds, and the private one passes slot 1 to the base, clears the root's tag,
 * attaches the binding and calls invalidateAll. With no variables or expressions, mDirtyFlags only
 * records a requested rebind: it is 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings reads it under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Binds layout ouocu, the title bar that ContentPanel includes.
 */
public final class TitleBarBindingImpl extends TitleBarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_text, 1);
    }

    public long mDirtyFlags = -1;

    public TitleBarBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                sViewsWithIds));
    }

    private TitleBarBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The AppCompatTextView cast is evaluated among the super call's arguments, so a wrong
        // view type fails before any field is set.
        super(bindingComponent, root, ((AppCompatTextView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
