/*
 * Source that submits a task and returns its raw Future.
 */
package concurrent.registry;

import java.util.concurrent.Future;

public interface FutureSource {
    Future submitTask();
}
