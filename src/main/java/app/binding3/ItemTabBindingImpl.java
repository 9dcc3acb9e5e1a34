/*
 * Fills 13 slots with mapBindings and passes six text views, from slots 4, 6, 12, 10, 8 and 2 in
 * that order, to the SubscribeRecordItemBinding constructor. The constructor then clears the root
 * ConstraintLayout's tag, stores this binding on the root and requests a rebind. Holding no
 * variables, the class tracks only dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * resets to 0.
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

import databinding.SubscribeRecordItemBinding;

public final class ItemTabBindingImpl extends SubscribeRecordItemBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * All bits are set at start, so hasPendingBindings is true until executeBindings first runs.
	 */
	public long dirtyFlags = -1L;

	public ItemTabBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, bindings(component, view));
	}

	// Takes the views that mapBindings has already looked up once.
	private ItemTabBindingImpl(View view, DataBindingComponent component, Object[] views) {
		super(
			component,
			view,
			(AppCompatTextView) views[4],
			(AppCompatTextView) views[6],
			(AppCompatTextView) views[12],
			(AppCompatTextView) views[10],
			(AppCompatTextView) views[8],
			(AppCompatTextView) views[2]
		);
		((ConstraintLayout) views[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		// These ids pair with slots 1 to 12. mapBindings fills the odd slots too, but none of them
		// is passed to the superclass.
		VIEW_IDS.put(2131297024, 1);

		VIEW_IDS.put(2131297568, 2);

		VIEW_IDS.put(2131297027, 3);

		VIEW_IDS.put(2131297563, 4);

		VIEW_IDS.put(2131297026, 5);

		VIEW_IDS.put(2131297564, 6);

		VIEW_IDS.put(2131297023, 7);

		VIEW_IDS.put(2131297567, 8);

		VIEW_IDS.put(2131297022, 9);

		VIEW_IDS.put(2131297566, 10);

		VIEW_IDS.put(2131297025, 11);

		VIEW_IDS.put(2131297565, 12);
	}

	private static Object[] bindings(DataBindingComponent component, View view) {
		return mapBindings(component, view, 13, null, VIEW_IDS);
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
