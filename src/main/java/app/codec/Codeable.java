/*
 * Interface for types that report an int code through getCode.
 */
package app.codec;

/**
 * A constant with a number code.
 */
public interface Codeable {
    int getCode();
}
