package mlkit.common.internal;

import components.CleanerConfig;
import components.CleanerFactory;

import android.content.Context;

/**
 * 创建InstanceIdProvider的组件工厂
 */
public final class InstanceIdRegistrar implements CleanerFactory {
    public static final InstanceIdRegistrar INSTANCE = new InstanceIdRegistrar();

    @Override
    public final Object create(CleanerConfig config) {
        // Builds the provider from the Context dependency declared in
        // InstanceIdProvider.COMPONENT.
        return new InstanceIdProvider(config.get(Context.class));
    }

}
