/*
 * Empty ClientBase subclass, typed by the client options type.
 */
package api.connection;

import clientapi.RxLaunchAction;

public final class KeyedApiTask<Options extends RxLaunchAction.ScopeKeyed> extends ClientBase {
}
