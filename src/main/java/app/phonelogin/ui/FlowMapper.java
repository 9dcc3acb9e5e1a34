/*
 * Holds the views of the web client layout. inflate creates the layout with no parent, looks each
 * child up by id and passes them to the constructor, whose parameter order must match. The root
 * view is also the binding's root.
 */
package app.phonelogin.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.R;

/**
 * View binding of the phone-login web page (activity_pl_web_client).
 */
public final class FlowMapper implements ViewBinding {
    public final ConstraintLayout insetsRoot;
    public final AppCompatImageView backButton;
    public final ProgressBar loadingView;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView titleView;
    public final FrameLayout webContainer;

    public FlowMapper(ConstraintLayout root, AppCompatImageView back, ProgressBar progress, ConstraintLayout toolbar,
                      AppCompatTextView tvWebTitle, FrameLayout webContent) {
        this.insetsRoot = root;
        this.backButton = back;
        this.loadingView = progress;
        this.toolbar = toolbar;
        this.titleView = tvWebTitle;
        this.webContainer = webContent;
    }

    @Override
    public View getRoot() {
        return insetsRoot;
    }

    public static FlowMapper inflate(LayoutInflater inflater) {
        // With a null parent, the layout is not attached and its root's layout params are ignored.
        View view = inflater.inflate(R.layout.activity_pl_web_client, null, false);
        // findViewById results are not checked, so a missing id leaves that field null. R.id.back,
        // progress, tv_web_title and web_content fill backButton, loadingView, titleView and
        // webContainer.
        return new FlowMapper((ConstraintLayout) view, view.findViewById(R.id.back), view.findViewById(R.id.progress),
                view.findViewById(R.id.toolbar), view.findViewById(R.id.tv_web_title), view.findViewById(R.id.web_content));
    }
}
