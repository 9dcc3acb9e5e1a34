/*
 * Empty interface in the SCO package that declares no methods.
 */
package audio.sco;

public interface ScoCallback {
}
