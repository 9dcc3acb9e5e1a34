/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package app.asr.socket2;

public interface Callback {
}
