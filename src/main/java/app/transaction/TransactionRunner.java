/*
 * Worker-thread contract that runs one Work inside a transaction and returns its result.
 */
package app.transaction;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface TransactionRunner {

    interface Work<T> {
        T execute();
    }

    <T> T runInTransaction(Work<T> work);
}
