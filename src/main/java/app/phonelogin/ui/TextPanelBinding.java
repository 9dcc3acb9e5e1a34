/*
 * View binding for a FrameLayout root with three text views; getRoot returns the root, and the
 * children are reached through the fields.
 */
package app.phonelogin.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView titleText;

    /**
     * The constructor takes titleText before textView2 and textView3; all three share a type, so
     * swapped arguments still compile.
     */
    public TextPanelBinding(FrameLayout rootView, AppCompatTextView titleText, AppCompatTextView textView2, AppCompatTextView textView3) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
