/*
 * Binds the translator layout together with the layout included inside it. mapBindings fills 29
 * slots using both VIEW_IDS and sIncludes, with slot 2 receiving the included binding. The
 * constructor links that binding as contained, clears the tags and requests a rebind. Lifecycle,
 * invalidation, pending checks and execution are all passed on to includedLayout, and a change it
 * reports marks this binding dirty.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

import ui.widget.ProgressIndicator;

public final class TranslatorBindingImpl extends TranslatorBinding {

	/**
	 * Sized 29 to match the slot count given to mapBindings.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
	@Nullable
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * invalidateAll sets the bit with value 2 and onFieldChange sets the bit with value 1;
	 * executeBindings clears both.
	 */
	public long dirtyFlags = -1L;

	public TranslatorBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
		this(view, component, bindings(component, view));
	}

	// Takes the views that mapBindings has already looked up once.
	private TranslatorBindingImpl(View view, DataBindingComponent component, Object[] views) {
		super(
			component,
			view,
			(AppCompatImageView) views[7],
			(AppCompatTextView) views[13],
			(Group) views[28],
			(ImageGridBinding) views[2],
			(AppCompatImageView) views[10],
			(LottieAnimationView) views[24],
			(ProgressIndicator) views[27],
			(RecyclerView) views[3],
			(ConstraintLayout) views[21],
			(AppCompatTextView) views[23],
			(Group) views[4],
			(AppCompatTextView) views[20],
			(AppCompatTextView) views[19],
			(AppCompatTextView) views[8],
			(TextView) views[17],
			(AppCompatTextView) views[11],
			(ConstraintLayout) views[1],
			(AppCompatTextView) views[15],
			(View) views[5]
		);
		// Registers includedLayout as a child of this binding, so the child's rebind requests are
		// routed through this binding and run from its executeBindings.
		setContainedBinding(includedLayout);
		((ConstraintLayout) views[0]).setTag(null);
		// footer is slot 1, the view that holds the include, so its layout tag is cleared just
		// like the root's.
		footer.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	static {
		// Declares that the view in slot 1 contains one included layout, whose binding goes into
		// slot 2.
		sIncludes.setIncludes(1, new String[]{"ynwke"}, new int[]{2}, new int[]{2131493179});
	}

	static {
		VIEW_IDS.put(R.id.recycler_view, 3);

		VIEW_IDS.put(2131297403, 4);

		VIEW_IDS.put(2131297770, 5);

		VIEW_IDS.put(2131297499, 6);

		VIEW_IDS.put(R.id.back, 7);

		VIEW_IDS.put(2131297673, 8);

		VIEW_IDS.put(2131297360, 9);

		VIEW_IDS.put(2131296959, 10);

		VIEW_IDS.put(2131297685, 11);

		VIEW_IDS.put(2131297217, 12);

		VIEW_IDS.put(2131296513, 13);

		VIEW_IDS.put(com.google.android.material.R.id.barrier, 14);

		VIEW_IDS.put(2131297762, 15);

		VIEW_IDS.put(2131297764, 16);

		VIEW_IDS.put(2131297679, 17);

		VIEW_IDS.put(2131297763, 18);

		VIEW_IDS.put(2131297607, 19);

		VIEW_IDS.put(2131297606, 20);

		VIEW_IDS.put(2131297361, 21);

		VIEW_IDS.put(2131297363, 22);

		VIEW_IDS.put(2131297362, 23);

		VIEW_IDS.put(2131297051, 24);

		VIEW_IDS.put(2131297044, 25);

		VIEW_IDS.put(2131297678, 26);

		VIEW_IDS.put(2131297052, 27);

		VIEW_IDS.put(2131296741, 28);
	}

	private static Object[] bindings(DataBindingComponent component, View view) {
		return mapBindings(component, view, 29, sIncludes, VIEW_IDS);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// A pending rebind in the included layout counts as pending for this binding too, even
		// when dirtyFlags is 0.
		if (includedLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		includedLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
		super.setLifecycleOwner(owner);
		// Passed down so the included layout observes LiveData with the same owner as this
		// binding.
		includedLayout.setLifecycleOwner(owner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean fieldBound = false;
		// Only local field 0 (the included binding) with field id 0 marks this binding dirty. For
		// example, with dirtyFlags at 2, such a change makes it 3 and the method returns true; any
		// other ids return false and leave the flags unchanged.
		if (localFieldId != 0) {
			return false;
		}
		ImageGridBinding variable = (ImageGridBinding) object;
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			dirtyFlags |= 1L;
			fieldBound = true;
		}
		return fieldBound;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Runs after the flags are cleared, so the included layout is brought up to date in the
		// same pass.
		executeBindingsOn(includedLayout);
	}

}
