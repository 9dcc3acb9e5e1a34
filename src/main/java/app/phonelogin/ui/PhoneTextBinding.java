/*
 * Holds four text views and their FrameLayout root for one screen. It has no inflate or bind
 * method, so callers must find the views and pass them to the constructor. getRoot returns the
 * FrameLayout given first.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PhoneTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView protocolText;

    @NonNull
    public final AppCompatTextView submitText;

    public PhoneTextBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView protocolText,
            @NonNull AppCompatTextView submitText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.protocolText = protocolText;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
