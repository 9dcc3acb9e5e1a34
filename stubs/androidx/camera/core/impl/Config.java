// Stand-in for CameraX (androidx.camera:camera-core): a read-only set of options.
package androidx.camera.core.impl;

/**
 * Only retrieveOption is declared; CameraX's Config also lists, finds and tests options.
 */
public interface Config {
    <T> T retrieveOption(Option<T> id);

    /** The key of one option. */
    interface Option<T> {
        String getId();
    }

    /** Decides, option by option, whether a search goes on. */
    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }
}
