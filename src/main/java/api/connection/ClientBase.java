/*
 * Empty subclass that adds nothing to LogLevelSwitchMap's inherited behavior.
 */
package api.connection;

import api.LogLevelSwitchMap;

public class ClientBase extends LogLevelSwitchMap {
}
