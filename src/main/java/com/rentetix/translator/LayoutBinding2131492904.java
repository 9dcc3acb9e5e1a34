/*
 * Wraps the inflated root in RootBinding with an optional binding component and adds no view
 * fields of its own.
 */
package com.rentetix.translator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.RootBinding;

/**
 * Binding of layout aeqoo: nothing in the code reads a view of it, so only its root is bound.
 */
public final class LayoutBinding2131492904 extends RootBinding {
    public LayoutBinding2131492904(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // RootBinding takes the component first and the root second.
        super(bindingComponent, root);
    }
}
