/*
 * Takes a string or boolean, returns a context so calls can chain, and may fail with IOException.
 */
package encoders;

import java.io.IOException;

/**
 * Takes the one value an encoder produces.
 */
public interface ValueEncoderContext {
    ValueEncoderContext encodeString(String value) throws IOException;

    ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
