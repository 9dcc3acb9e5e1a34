/*
 * Contract pairing register with unRegister; neither method takes arguments or returns a value.
 */
package app.register;

public interface Registrable {

    void register();

    void unRegister();
}
