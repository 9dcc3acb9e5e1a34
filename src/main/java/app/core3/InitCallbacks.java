/*
 * Keeps a shared list of finish listeners that InstanceManager notifies at the end of each
 * initializeInstance call.
 */
package app.core3;

import java.util.concurrent.CopyOnWriteArrayList;

import app.instance.InstanceCallbacks;

public final class InitCallbacks extends InstanceCallbacks {

    public static final CopyOnWriteArrayList listeners;

    static {
        listeners = new CopyOnWriteArrayList();
    }
}
