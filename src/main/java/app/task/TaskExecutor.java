/*
 * A singleton that holds pool settings taken from LogLevelSwitchMap.DEFAULT.
 */
package app.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.taskimpl.LogLevelSwitchMap;

public final class TaskExecutor {
    public final LogLevelSwitchMap.Settings poolConfig;
    public static final TaskExecutor INSTANCE;

    static {
        INSTANCE = new TaskExecutor();
    }

    public TaskExecutor() {
        super();
        LogLevelSwitchMap defaults = LogLevelSwitchMap.DEFAULT;
        ThreadPoolExecutor executor = new ThreadPoolExecutor(LogLevelSwitchMap.CORE_POOL_SIZE, LogLevelSwitchMap.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Lets even core threads end after one idle second.
        executor.allowCoreThreadTimeOut(true);
        // Reads the setting from the shared default, so every TaskExecutor refers to the same
        // settings object.
        this.poolConfig = LogLevelSwitchMap.DEFAULT.poolConfig;
    }
}
