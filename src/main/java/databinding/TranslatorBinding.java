/*
 * Abstract data binding for layout fragment_simul_voice that holds nineteen view references plus a
 * SimulLoadingBinding for the included loading row. Every field is final and set only by the
 * protected constructor. TranslatorBindingImpl follows the constructor's argument order with
 * bindings[1] through bindings[20]. inflate and bind route through DataBindingUtil, which yields
 * the concrete subclass registered for this layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.translator.R;

import ui.widget.ProgressIndicator;

/**
 * Simultaneous voice screen (layout fragment_simul_voice): language buttons, the phrase list, the
 * idle and recording controls and the retry / cancel / close row.
 */
public abstract class TranslatorBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so any view class under this id fits; TranslatorBindingImpl casts slot
     * 1 only to View.
     */
    @NonNull
    public final View insetsTarget;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView backButton;

    @NonNull
    public final AppCompatTextView sourceLangButton;

    @NonNull
    public final AppCompatTextView targetLangButton;

    @NonNull
    public final AppCompatTextView sourceLangLabel;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView emptyView;

    /**
     * The phrase list; TranslatorBindingImpl casts slot 9 to RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout activeGroup;

    @NonNull
    public final AppCompatTextView hintView;

    @NonNull
    public final AppCompatTextView sourceView;

    @NonNull
    public final AppCompatTextView targetView;

    /**
     * A ui.widget.ProgressIndicator, cast from slot 14; a view of any other class under this id
     * fails that cast.
     */
    @NonNull
    public final ProgressIndicator progressIndicator;

    @NonNull
    public final LinearLayout pauseButton;

    @NonNull
    public final LinearLayout idleGroup;

    @NonNull
    public final LinearLayout translateButton;

    @NonNull
    public final LinearLayout resultView;

    @NonNull
    public final LinearLayout recordButton;

    /**
     * A nested view binding rather than a view. TranslatorBindingImpl wraps the view in slot 20
     * with SimulLoadingBinding.bind, so its retry, cancel and close views are reached as
     * loadingState.retryView and so on.
     */
    @NonNull
    public final SimulLoadingBinding loadingState;

    protected TranslatorBinding(Object _bindingComponent, View _root, View insetsTarget, LinearLayout container, AppCompatTextView backButton, AppCompatTextView sourceLangButton, AppCompatTextView targetLangButton, AppCompatTextView sourceLangLabel, AppCompatTextView statusView, AppCompatTextView emptyView, RecyclerView recyclerView, LinearLayout activeGroup, AppCompatTextView hintView, AppCompatTextView sourceView, AppCompatTextView targetView, ProgressIndicator progressIndicator, LinearLayout pauseButton, LinearLayout idleGroup, LinearLayout translateButton, LinearLayout resultView, LinearLayout recordButton, SimulLoadingBinding loadingState) {
        // 0 local fields observed: nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);

        this.insetsTarget = insetsTarget;

        this.container = container;

        this.backButton = backButton;

        this.sourceLangButton = sourceLangButton;

        this.targetLangButton = targetLangButton;

        this.sourceLangLabel = sourceLangLabel;

        this.statusView = statusView;

        this.emptyView = emptyView;

        this.recyclerView = recyclerView;

        this.activeGroup = activeGroup;

        this.hintView = hintView;

        this.sourceView = sourceView;

        this.targetView = targetView;

        this.progressIndicator = progressIndicator;

        this.pauseButton = pauseButton;

        this.idleGroup = idleGroup;

        this.translateButton = translateButton;

        this.resultView = resultView;

        this.recordButton = recordButton;

        this.loadingState = loadingState;

    }

    @NonNull
    public static TranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // There is no single-argument inflate here; callers always pass the parent and the attach
        // flag.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_simul_voice, root, attachToRoot);
    }

    public static TranslatorBinding bind(@NonNull View view) {
        // Returns the binding DataBindingUtil finds or creates for this view; the result carries
        // no NonNull mark.
        return DataBindingUtil.bind(view);
    }
}
