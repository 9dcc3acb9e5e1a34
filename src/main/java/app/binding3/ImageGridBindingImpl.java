/*
 * Binds a layout that inflates to several top-level views, as the View[] roots show. With no id
 * table, the library locates all nine views through their binding tags. The constructor casts them
 * into ImageGridBinding's fields and clears each tag, and a dirty-flag word tracks pending rebinds
 * that change no views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageGridBindingImpl extends ImageGridBinding {

    public ImageGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] _roots ) {
        // A null id table means slots are filled only from tagged views. There are nine slots, one
        // per field, and slot 0 (topShape) is an ordinary view here, not a reserved root.
        this(bindingComponent, _roots, ViewDataBinding.mapBindings(bindingComponent, _roots, 9, null, null));
    }

    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View[] _roots, Object[] bindings) {
        // Only _roots[0] becomes the base class root, while setRootTag below records the binding
        // on every root in the array.
        super(bindingComponent, _roots[0],
            (AppCompatImageView) bindings[1],
            (ShapeableImageView) bindings[0],
            (AppCompatImageView) bindings[7],
            (ShapeableImageView) bindings[6],
            (AppCompatImageView) bindings[4],
            (ShapeableImageView) bindings[3],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[5]);
        // Each of the nine views carried a binding tag for the mapper, so each tag is cleared once
        // its slot is filled.
        this.topImage.setTag(null);
        this.topShape.setTag(null);
        this.midImage.setTag(null);
        this.midShape.setTag(null);
        this.bottomImage.setTag(null);
        this.bottomShape.setTag(null);
        this.topTitle.setTag(null);
        this.midTitle.setTag(null);
        this.bottomTitle.setTag(null);
        setRootTag(_roots);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
