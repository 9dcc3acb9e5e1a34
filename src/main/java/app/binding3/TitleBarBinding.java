/*
 * Abstract ViewDataBinding that holds refreshText, the one child its subclass passes in, as a
 * public final field set once during construction. TitleBarBindingImpl supplies it from slot 1 of
 * its mapped bindings.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar included by the record pages; exposes the refresh button.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView refreshText;

    public TitleBarBinding(Object _bindingComponent, View _root, AppCompatTextView refreshText) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.refreshText = refreshText;
    }
}
