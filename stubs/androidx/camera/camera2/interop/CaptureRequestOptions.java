// Stand-in for CameraX (androidx.camera:camera-camera2): capture request options; the builder
// keeps its options in a map.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;

import java.util.HashMap;
import java.util.Map;

public final class CaptureRequestOptions {

    public static final class Builder {
        private final Map<Config.Option<?>, Object> options = new HashMap<>();
        private final MutableConfig mutableConfig = new MutableConfig() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T retrieveOption(Config.Option<T> id) {
                // A missing option gives null here, whereas CameraX's retrieveOption throws
                // IllegalArgumentException.
                return (T) options.get(id);
            }

            @Override
            public <T> void insertOption(Config.Option<T> id, T value) {
                options.put(id, value);
            }
        };

        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }
    }
}
