package encoders;

/**
 * The output a ValueEncoder writes to.
 */
public interface EncodingWriter {
}
