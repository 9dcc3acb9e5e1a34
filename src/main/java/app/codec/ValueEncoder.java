/*
 * Contract for writing one string or one boolean to an EncodingWriter; the boolean comes in as an
 * int.
 */
package app.codec;

import encoders.EncodingWriter;

import java.io.IOException;

/**
 * Writes single values; nested tells a value inside a message from a value on its own.
 */
public interface ValueEncoder {
    void encodeString(EncodingWriter writer, String value, boolean nested) throws IOException;

    void encodeBoolean(EncodingWriter writer, int value, boolean nested) throws IOException;
}
