/*
 * Component factory the Firebase runtime calls to build InstanceIdProvider. It reads only the
 * Context from the container, not the declared MlKitContext dependency.
 */
package mlkit.common.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.content.Context;

/**
 * 创建InstanceIdProvider的组件工厂
 */
public final class InstanceIdRegistrar implements ComponentFactory<Object> {
    public static final InstanceIdRegistrar INSTANCE = new InstanceIdRegistrar();

    @Override
    public final Object create(ComponentContainer config) {
        return new InstanceIdProvider(config.get(Context.class));
    }

}
