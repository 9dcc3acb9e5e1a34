/*
 * Holds the 46 view fields of the fragment_text_translation layout and creates bindings through
 * DataBindingUtil. inflate and bind hand off to DataBindingUtil, which builds the layout's
 * concrete subclass. That subclass collects the views by id and feeds them by position into the
 * protected constructor, which only stores them. Nothing is bound to data, so all behaviour lives
 * in whoever reads these fields; the class never touches a view after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Text translation home page: the input panel, the result and error panels, the history list, the language buttons and the entry areas.
 */
public abstract class TranslateBinding2 extends ViewDataBinding {
    /**
     * Typed as a plain View, so the layout may use any view class for this id. Callers that need
     * container methods must cast.
     */
    @NonNull
    public final View contentView;

    /**
     * inputPanel, hintPanel, resultPanel, errorPanel and historyPanel are separate LinearLayouts.
     * This class sets none of their visibility, so which panel shows is decided entirely by the
     * code holding the binding.
     */
    @NonNull
    public final LinearLayout inputPanel;

    /**
     * The only editable view among the fields.
     */
    @NonNull
    public final AppCompatEditText inputEditText;

    @NonNull
    public final LinearLayout clearButton;

    @NonNull
    public final LinearLayout inputSubmitButton;

    @NonNull
    public final LinearLayout submitTextIcon;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView translateButton;

    @NonNull
    public final AppCompatTextView eventButton;

    @NonNull
    public final AppCompatTextView otherEventButton;

    @NonNull
    public final LinearLayout hintPanel;

    @NonNull
    public final LinearLayout clearArea;

    @NonNull
    public final LinearLayout resultPanel;

    @NonNull
    public final AppCompatTextView sourceText;

    @NonNull
    public final AppCompatTextView resultText;

    /**
     * Four LottieAnimationView fields; this class neither loads nor plays any animation on them.
     */
    @NonNull
    public final LottieAnimationView topLottie;

    @NonNull
    public final LottieAnimationView topLoadingLottie;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final LottieAnimationView bottomLottie;

    @NonNull
    public final LottieAnimationView bottomLoadingLottie;

    @NonNull
    public final AppCompatImageView copyIcon;

    /**
     * TranslateBinding2Impl passes bindings[18] here, the same LinearLayout as bottomPanel, so
     * actionRow and bottomPanel are one view. Changing visibility or children through either
     * affects both.
     */
    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final AppCompatImageView actionOneIcon;

    @NonNull
    public final AppCompatImageView actionThreeIcon;

    @NonNull
    public final AppCompatImageView actionFourIcon;

    @NonNull
    public final LinearLayout errorPanel;

    @NonNull
    public final AppCompatTextView errorTitleText;

    @NonNull
    public final AppCompatTextView errorActionText;

    @NonNull
    public final AppCompatTextView errorHintText;

    @NonNull
    public final AppCompatTextView errorButtonText;

    @NonNull
    public final LinearLayout historyPanel;

    /**
     * No adapter is attached by this class.
     */
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final AppCompatTextView emptyView;

    @NonNull
    public final FrameLayout bannerCard;

    @NonNull
    public final LinearLayout bannerLayout;

    @NonNull
    public final AppCompatImageView homeIcon;

    @NonNull
    public final AppCompatImageView crownIcon;

    @NonNull
    public final LinearLayout closeArea;

    @NonNull
    public final LinearLayout openJArea;

    @NonNull
    public final LinearLayout openBArea;

    @NonNull
    public final LinearLayout openScreenArea;

    @NonNull
    public final AppCompatTextView simultaneousTab;

    @NonNull
    public final AppCompatTextView documentTab;

    @NonNull
    public final AppCompatTextView activityTab;

    /**
     * footer and card, like bannerCard, are FrameLayouts, so the Impl's casts at slots 45, 46 and
     * 34 fail if the layout changes their class.
     */
    @NonNull
    public final FrameLayout footer;

    @NonNull
    public final FrameLayout card;

    /**
     * The order of these view parameters is the contract with TranslateBinding2Impl, which casts
     * its bindings slots into them by position. For example, historyList is the 32nd view and
     * comes from bindings[32]. Because every cast is positional, inserting or moving a parameter
     * shifts later views into the wrong fields or throws ClassCastException at construction.
     */
    protected TranslateBinding2(Object _bindingComponent, View _root, View contentView, LinearLayout inputPanel, AppCompatEditText inputEditText, LinearLayout clearButton, LinearLayout inputSubmitButton, LinearLayout submitTextIcon, AppCompatTextView submitButton, AppCompatTextView translateButton, AppCompatTextView eventButton, AppCompatTextView otherEventButton, LinearLayout hintPanel, LinearLayout clearArea, LinearLayout resultPanel, AppCompatTextView sourceText, AppCompatTextView resultText, LottieAnimationView topLottie, LottieAnimationView topLoadingLottie, LinearLayout bottomPanel, LottieAnimationView bottomLottie, LottieAnimationView bottomLoadingLottie, AppCompatImageView copyIcon, LinearLayout actionRow, AppCompatImageView actionOneIcon, AppCompatImageView actionThreeIcon, AppCompatImageView actionFourIcon, LinearLayout errorPanel, AppCompatTextView errorTitleText, AppCompatTextView errorActionText, AppCompatTextView errorHintText, AppCompatTextView errorButtonText, LinearLayout historyPanel, RecyclerView historyList, AppCompatTextView emptyView, FrameLayout bannerCard, LinearLayout bannerLayout, AppCompatImageView homeIcon, AppCompatImageView crownIcon, LinearLayout closeArea, LinearLayout openJArea, LinearLayout openBArea, LinearLayout openScreenArea, AppCompatTextView simultaneousTab, AppCompatTextView documentTab, AppCompatTextView activityTab, FrameLayout footer, FrameLayout card) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.inputPanel = inputPanel;
        this.inputEditText = inputEditText;
        this.clearButton = clearButton;
        this.inputSubmitButton = inputSubmitButton;
        this.submitTextIcon = submitTextIcon;
        this.submitButton = submitButton;
        this.translateButton = translateButton;
        this.eventButton = eventButton;
        this.otherEventButton = otherEventButton;
        this.hintPanel = hintPanel;
        this.clearArea = clearArea;
        this.resultPanel = resultPanel;
        this.sourceText = sourceText;
        this.resultText = resultText;
        this.topLottie = topLottie;
        this.topLoadingLottie = topLoadingLottie;
        this.bottomPanel = bottomPanel;
        this.bottomLottie = bottomLottie;
        this.bottomLoadingLottie = bottomLoadingLottie;
        this.copyIcon = copyIcon;
        this.actionRow = actionRow;
        this.actionOneIcon = actionOneIcon;
        this.actionThreeIcon = actionThreeIcon;
        this.actionFourIcon = actionFourIcon;
        this.errorPanel = errorPanel;
        this.errorTitleText = errorTitleText;
        this.errorActionText = errorActionText;
        this.errorHintText = errorHintText;
        this.errorButtonText = errorButtonText;
        this.historyPanel = historyPanel;
        this.historyList = historyList;
        this.emptyView = emptyView;
        this.bannerCard = bannerCard;
        this.bannerLayout = bannerLayout;
        this.homeIcon = homeIcon;
        this.crownIcon = crownIcon;
        this.closeArea = closeArea;
        this.openJArea = openJArea;
        this.openBArea = openBArea;
        this.openScreenArea = openScreenArea;
        this.simultaneousTab = simultaneousTab;
        this.documentTab = documentTab;
        this.activityTab = activityTab;
        this.footer = footer;
        this.card = card;
    }

    /**
     * The concrete binding is chosen by DataBindingUtil from the layout id, and type inference
     * casts the result to TranslateBinding2.
     */
    @NonNull
    public static TranslateBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_translation, root, attachToRoot);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until it is
     * added somewhere.
     */
    @NonNull
    public static TranslateBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_text_translation, null, false);
    }

    public static TranslateBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
