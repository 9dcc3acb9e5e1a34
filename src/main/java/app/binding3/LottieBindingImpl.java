/*
 * Lets mapBindings fill two slots and passes both to LottieBindingBase: slot 0 is the root
 * ConstraintLayout and slot 1 is the animation view matched through VIEW_IDS. The constructor then
 * clears the root's tag, stores the binding on the root view and requests a rebind. dirtyFlags
 * alone records whether executeBindings still needs to run.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBindingImpl extends LottieBindingBase {

	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -1L;

	public LottieBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, bindings(component, view));
	}

	// Takes the views that mapBindings has already looked up once.
	private LottieBindingImpl(View view, DataBindingComponent component, Object[] views) {
		super(
			component,
			view,
			(LottieAnimationView) views[1],
			(ConstraintLayout) views[0]
		);
		// rootLayout was set by the super call from slot 0, so this clears the tag on the same
		// root view that the other bindings clear through views[0].
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		VIEW_IDS.put(2131296711, 1);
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
