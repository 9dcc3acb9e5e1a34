/*
 * Abstract data-binding base for a layout, built on its root view.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoiceBinding extends ViewDataBinding {
    public VoiceBinding(Object _bindingComponent, View _root) {
        // Zero means this binding watches no observable local fields for changes.
        super(_bindingComponent, _root, 0);
    }
}
