/*
 * Binds a two-slot layout. The constructor has mapBindings walk the view tree once, clears the
 * root's layout tag, stores this binding on the root view and requests a first rebind. The class
 * holds no variables, so its only state is dirtyFlags: invalidateAll sets it and executeBindings
 * clears it, each under the object's lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class FragmentBindingImpl extends FragmentBindingBase {

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the flags to 1.
	 */
	public long dirtyFlags = -1L;

	public FragmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, bindings(component, view));
	}

	// Takes the views that mapBindings has already looked up once.
	private FragmentBindingImpl(View view, DataBindingComponent component, Object[] views) {
		super(
			component,
			view
		);
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		// Slot 1 is the only slot filled by id. Slot 0 holds the root ConstraintLayout, which the
		// constructor casts and un-tags.
		VIEW_IDS.put(2131297827, 1);
	}

	private static Object[] bindings(DataBindingComponent component, View view) {
		return mapBindings(component, view, 2, null, VIEW_IDS);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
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
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

}
