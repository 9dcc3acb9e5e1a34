// Stand-in for CameraX (androidx.camera:camera-core): a set of options that can be added to.
package androidx.camera.core.impl;

/**
 * Only insertion here; CameraX's MutableConfig also removes options.
 */
public interface MutableConfig extends Config {
    <T> void insertOption(Option<T> id, T value);
}
