/*
 * Holds a FrameLayout root and the container, icon and label inside it as a ViewBinding. No
 * factory exists here, so a caller must look up the views and pass them to the constructor;
 * getRoot returns the frame.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class BannerOverlayBinding implements ViewBinding {

    public final FrameLayout root;

    public final LinearLayout container;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public BannerOverlayBinding(FrameLayout root, LinearLayout container,
            AppCompatImageView icon, AppCompatTextView label) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
