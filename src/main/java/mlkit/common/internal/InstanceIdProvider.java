/*
 * Provides a per-install identifier. The first getInstanceId call generates a random UUID and
 * stores it in private SharedPreferences, and later calls return the stored value. The static
 * block registers a Firebase component for this class that requires MlKitContext and Context and
 * builds instances through InstanceIdRegistrar.
 */
package mlkit.common.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * InstanceId提供者类，用于获取或生成唯一的实例ID
 * 该ID在应用安装期间保持唯一，存储在SharedPreferences中
 */
public final class InstanceIdProvider {

    @NonNull
    public static final Component<?> COMPONENT;

    static {
        Component.Builder builder = Component.builder(InstanceIdProvider.class);
        builder.add(Dependency.required(MlKitContext.class));
        builder.add(Dependency.required(Context.class));
        builder.factory(InstanceIdRegistrar.INSTANCE);
        COMPONENT = builder.build();
    }

    public final Context context;

    /**
     * Synchronized so two concurrent first calls on one instance cannot each generate and store a
     * different ID. apply() writes to disk asynchronously, but it updates the in-memory
     * preferences at once, so the next read already sees the new value.
     */
    @NonNull
    public synchronized String getInstanceId() {
        // 首次调用时生成随机ID并保存，之后读取已保存的ID
        SharedPreferences preferences =
                context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
        String id = preferences.getString("ml_sdk_instance_id", null);
        if (id != null) {
            return id;
        }
        id = UUID.randomUUID().toString();
        context
                .getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE)
                .edit()
                .putString("ml_sdk_instance_id", id)
                .apply();
        return id;
    }

    public InstanceIdProvider(@NonNull Context context) {
        this.context = context;
    }
}
