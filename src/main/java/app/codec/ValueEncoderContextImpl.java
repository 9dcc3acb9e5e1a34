/*
 * Lets a ValueEncoder write exactly one string or boolean per context: each encode method checks
 * and sets a flag, then passes the value, current writer and nested setting to the encoder.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import encoders.EncodingWriter;
import encoders.ValueEncoderContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueEncoderContext {

    public final ValueEncoder encoder;
    /**
     * The constructor leaves this unset, so callers assign it, and nested, before encoding; the
     * encoder gets whatever is held at call time.
     */
    public EncodingWriter writer;
    /**
     * Once true, every later encode call throws, and nothing in this class resets it.
     */
    public boolean valueEncoded = false;
    public boolean nested = false;

    public ValueEncoderContextImpl(ValueEncoder encoder) {
        this.encoder = encoder;
    }

    @NonNull
    @Override
    public final ValueEncoderContext encodeString(@Nullable String value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        encoder.encodeString(writer, value, nested);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext encodeBoolean(boolean value) throws IOException {
        if (valueEncoded) {
            throw new EncodingException(
                    "Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
        // The boolean reaches the encoder as an int, true as 1 and false as 0.
        encoder.encodeBoolean(writer, value ? 1 : 0, nested);
        return this;
    }

}
