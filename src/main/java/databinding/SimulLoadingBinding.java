/*
 * Wraps an already inflated view and looks up its retry, cancel and close text views once, in the
 * constructor. bind only calls the constructor and does no inflation and no checks of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rentetix.translator.R;

/**
 * The retry / cancel / close row of the simultaneous voice screen (layout layout_simul_loading).
 */
public final class SimulLoadingBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView retryView;

    @NonNull
    public final AppCompatTextView cancelView;

    @NonNull
    public final AppCompatTextView closeView;

    private SimulLoadingBinding(View root) {
        this.root = root;
        // Plain findViewById searches the given view and its descendants by id.
        this.retryView = root.findViewById(R.id.retryView);
        this.cancelView = root.findViewById(R.id.cancelView);
        this.closeView = root.findViewById(R.id.closeView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SimulLoadingBinding bind(@NonNull View view) {
        // TranslatorBindingImpl calls this on slot 20 of its mapped bindings to build its
        // loadingState field.
        return new SimulLoadingBinding(view);
    }
}
