package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Simultaneous voice page; only its root is bound.
 */
public abstract class SimulVoiceBinding extends ViewDataBinding {
    protected SimulVoiceBinding(Object _bindingComponent, View _root) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);

    }

    @NonNull
    public static SimulVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_simul_voice, root, attachToRoot);
    }

    @NonNull
    public static SimulVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_simul_voice, null, false);
    }

    public static SimulVoiceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
