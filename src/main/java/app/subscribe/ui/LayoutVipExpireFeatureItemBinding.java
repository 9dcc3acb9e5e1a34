/*
 * Inflates the feature cell and finds its container, icon and label by id in the private
 * constructor. As a result, a binding can only be made through inflate().
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

/**
 * One feature cell of the VIP expiry dialog (layout layout_vip_expire_feature_item): an icon and a
 * label in a container placed inside the cell's frame.
 */
public final class LayoutVipExpireFeatureItemBinding implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final LinearLayout container;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView label;

    private LayoutVipExpireFeatureItemBinding(@NonNull FrameLayout root) {
        this.root = root;
        container = root.findViewById(R.id.vip_expire_feature_container);
        icon = root.findViewById(R.id.vip_expire_feature_icon);
        label = root.findViewById(R.id.vip_expire_feature_label);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutVipExpireFeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cell is inflated unattached and then added by hand, so the returned root is its own
        // frame. With a null parent, nothing is attached even if attachToParent is true.
        View view = inflater.inflate(R.layout.layout_vip_expire_feature_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new LayoutVipExpireFeatureItemBinding((FrameLayout) view);
    }
}
