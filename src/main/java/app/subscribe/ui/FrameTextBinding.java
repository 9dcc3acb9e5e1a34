/*
 * Holds a login alert dialog's views, three text views on a FrameLayout root. The constructor sets
 * every field once; inflate creates the whole binding from the layout in one call, and getRoot
 * returns the frame.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    public FrameTextBinding(FrameLayout _rootLayout, AppCompatTextView _titleView, AppCompatTextView _subtitleView, AppCompatTextView _valueView) {
        this.rootLayout = _rootLayout;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
        this.valueView = _valueView;
    }


    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /** The login alert layout: titleView confirms, subtitleView cancels, valueView holds the message. */
    public static FrameTextBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so no parent layout params are applied, and the root must be
        // a FrameLayout or the cast throws.
        View root = inflater.inflate(R.layout.dialog_login_alert, null, false);
        // A missing id leaves the matching field null, because findViewById returns null.
        return new FrameTextBinding((FrameLayout) root, root.findViewById(R.id.login_alert_confirm),
                root.findViewById(R.id.login_alert_cancel), root.findViewById(R.id.login_alert_message));
    }
}
