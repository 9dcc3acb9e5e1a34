/*
 * Builds the header binding by having mapBindings fill 28 slots from the view tree, then handing
 * nine of them, cast to their widget types, to HeaderBinding. After that the constructor clears
 * the root's tag, stores the binding on the root view and requests a rebind. With no variables,
 * dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.honor.R;

public final class HeaderBindingImpl extends HeaderBinding {

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * -1 sets every bit, so a pending binding is reported from construction until the first
	 * executeBindings.
	 */
	public long dirtyFlags = -1L;

	public HeaderBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, bindings(component, view));
	}

	// Takes the views that mapBindings has already looked up once.
	private HeaderBindingImpl(View view, DataBindingComponent component, Object[] views) {
		// Slot order comes from VIEW_IDS, not from the order of the arguments. For example, the
		// view with id R.id.back goes into slot 3 and so becomes backIcon, and slot 13 becomes
		// container.
		super(
			component,
			view,
			(AppCompatImageView) views[3],
			(LinearLayout) views[13],
			(AppCompatTextView) views[5],
			(AppCompatImageView) views[11],
			(ShapeableImageView) views[9],
			(CardView) views[6],
			(AppCompatTextView) views[10],
			(View) views[1],
			(AppCompatTextView) views[12]
		);
		((LinearLayout) views[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		// Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
		// not listed here; it holds the root LinearLayout.
		VIEW_IDS.put(2131297770, 1);

		VIEW_IDS.put(2131297499, 2);

		VIEW_IDS.put(R.id.back, 3);

		VIEW_IDS.put(2131297795, 4);

		VIEW_IDS.put(2131297136, 5);

		VIEW_IDS.put(2131297747, 6);

		VIEW_IDS.put(2131296841, 7);

		VIEW_IDS.put(2131296843, 8);

		VIEW_IDS.put(2131297746, 9);

		VIEW_IDS.put(2131297749, 10);

		VIEW_IDS.put(2131297137, 11);

		VIEW_IDS.put(2131297824, 12);

		VIEW_IDS.put(2131297131, 13);

		VIEW_IDS.put(2131297133, 14);

		VIEW_IDS.put(2131297703, 15);

		VIEW_IDS.put(2131297628, 16);

		VIEW_IDS.put(2131297631, 17);

		VIEW_IDS.put(2131297630, 18);

		VIEW_IDS.put(2131297627, 19);

		VIEW_IDS.put(2131297626, 20);

		VIEW_IDS.put(2131297629, 21);

		VIEW_IDS.put(2131296941, 22);

		VIEW_IDS.put(2131297643, 23);

		VIEW_IDS.put(2131296943, 24);

		VIEW_IDS.put(2131297647, 25);

		VIEW_IDS.put(2131296942, 26);

		VIEW_IDS.put(2131297646, 27);
	}

	private static Object[] bindings(DataBindingComponent component, View view) {
		return mapBindings(component, view, 28, null, VIEW_IDS);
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
