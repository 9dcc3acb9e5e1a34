/*
 * Holds a scrolling screen's views: a NestedScrollView root wrapping a LinearLayout, plus title,
 * subtitle and footer text views. The constructor sets every field once and the class has no
 * inflate of its own; getRoot returns the scroll view.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final AppCompatTextView footerView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final NestedScrollView scrollView;

    public ScrollBinding(NestedScrollView scroll, LinearLayout content, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView footer) {
        scrollView = scroll;
        contentLayout = content;
        titleView = title;
        subtitleView = subtitle;
        footerView = footer;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
