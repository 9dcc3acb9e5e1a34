/*
 * Holds a web page screen's views: a back icon, a progress bar, a title text and a content frame
 * under a ConstraintLayout root. The constructor sets every field once; inflate builds everything
 * from the layout in one call, and getRoot returns the root.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * Binding of the web page layout activity_pl_web_client, as WebClientActivity uses it. The
 * constraint layout is the root, and the overlay frame sits inside it next to the progress bar.
 */
public final class ProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final AppCompatImageView iconView;
    public final AppCompatTextView messageView;
    public final ConstraintLayout contentLayout;
    public final FrameLayout overlayLayout;

    public ProgressBinding(ConstraintLayout parent, AppCompatImageView icon, ProgressBar _progressBar, AppCompatTextView _messageView, FrameLayout overlay) {
        contentLayout = parent;
        iconView = icon;
        progressBar = _progressBar;
        messageView = _messageView;
        overlayLayout = overlay;
    }

    @Override
    public final View getRoot() {
        return contentLayout;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so no parent layout params are applied, and the root must be a
        // ConstraintLayout or the cast throws.
        View root = inflater.inflate(R.layout.activity_pl_web_client, null, false);
        // back fills iconView, progress fills progressBar, tv_web_title fills messageView and
        // web_content fills overlayLayout; an absent id leaves that field null.
        return new ProgressBinding((ConstraintLayout) root, root.findViewById(R.id.back),
                root.findViewById(R.id.progress), root.findViewById(R.id.tv_web_title),
                root.findViewById(R.id.web_content));
    }
}
