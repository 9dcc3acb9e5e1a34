/*
 * Declares a time source whose now method returns a long reading.
 */
package app.clock;

public interface Clock {

    long now();
}
