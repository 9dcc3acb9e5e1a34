/*
 * Holds three views that a caller has already found and returns the ConstraintLayout as the
 * binding root.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_member_notice (MemberNoticeActivity): the back button and the
 * status-bar placeholder under a ConstraintLayout root.
 */
public final class ConnectionErrorCallback implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backButton;
    public final View viewStatus;

    /**
     * Stores the views as given, with no lookup or null check, so the caller must pass the
     * matching views.
     */
    public ConnectionErrorCallback(ConstraintLayout root, AppCompatImageView backButton, View viewStatus) {
        this.root = root;
        this.backButton = backButton;
        this.viewStatus = viewStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
