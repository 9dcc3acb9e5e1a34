package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the splash screen (activity_splash); the screen binds no views of its own.
 */
public abstract class SplashBinding extends ViewDataBinding {

    public SplashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
