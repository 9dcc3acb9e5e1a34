/*
 * View holder for camera_result, with ten final view fields set once by the generated subclass.
 * The layout has no data expressions, so the caller must set and wire every text, image and page.
 * inflate and bind go through DataBindingUtil and return the generated subclass as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rentetix.translator.R;

/**
 * Camera result pages: the language pair, the pager of results with its arrows and index, edit and export.
 */
public abstract class CameraResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cameraResultIvBack;

    @NonNull
    public final AppCompatTextView cameraResultTvSource;

    @NonNull
    public final AppCompatImageView cameraResultIvChange;

    @NonNull
    public final AppCompatTextView cameraResultTvTarget;

    /**
     * The pager's adapter and page callbacks are not set here.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * ivLeftChoice and ivRightChoice get no listeners from the binding; any paging on tap belongs
     * to the caller.
     */
    @NonNull
    public final AppCompatImageView ivLeftChoice;

    @NonNull
    public final AppCompatImageView ivRightChoice;

    /**
     * The binding never writes this text; keeping it in step with viewPager is up to the caller.
     */
    @NonNull
    public final AppCompatTextView tvPageIndex;

    @NonNull
    public final AppCompatImageView resultIvEdit;

    @NonNull
    public final AppCompatTextView resultBtExport;

    /**
     * Parameter order matches bindings[1] to bindings[10] in the subclass, so adding a view means
     * changing both.
     */
    protected CameraResultBinding(Object _bindingComponent, View _root, AppCompatImageView cameraResultIvBack, AppCompatTextView cameraResultTvSource, AppCompatImageView cameraResultIvChange, AppCompatTextView cameraResultTvTarget, ViewPager2 viewPager, AppCompatImageView ivLeftChoice, AppCompatImageView ivRightChoice, AppCompatTextView tvPageIndex, AppCompatImageView resultIvEdit, AppCompatTextView resultBtExport) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.cameraResultIvBack = cameraResultIvBack;
        this.cameraResultTvSource = cameraResultTvSource;
        this.cameraResultIvChange = cameraResultIvChange;
        this.cameraResultTvTarget = cameraResultTvTarget;
        this.viewPager = viewPager;
        this.ivLeftChoice = ivLeftChoice;
        this.ivRightChoice = ivRightChoice;
        this.tvPageIndex = tvPageIndex;
        this.resultIvEdit = resultIvEdit;
        this.resultBtExport = resultBtExport;
    }

    @NonNull
    public static CameraResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.camera_result, root, attachToRoot);
    }

    @NonNull
    public static CameraResultBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.camera_result, null, false);
    }

    public static CameraResultBinding bind(@NonNull View view) {
        // view must be the root of a camera_result layout for the result to be this type.
        return DataBindingUtil.bind(view);
    }
}
