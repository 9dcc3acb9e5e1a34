/*
 * Supplies version and channel strings, a readiness hook, and insertion-ordered parameters.
 */
package app.core4;

import java.util.LinkedHashMap;

public interface AccountInfo {

    String getVersion();

    String getChannel();

    void onReady();

    LinkedHashMap buildParams();

}
