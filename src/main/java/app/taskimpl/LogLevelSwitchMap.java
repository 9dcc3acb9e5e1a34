/*
 * Derives thread pool sizes from the CPU count, read once when the class loads.
 */
package app.taskimpl;

/** Sizes of the task thread pool. */
public final class LogLevelSwitchMap {
    /**
     * On 8 processors, the core size is 9 and the maximum size is 17.
     */
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;
    public static final int MAX_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public static final LogLevelSwitchMap DEFAULT = new LogLevelSwitchMap();

    /**
     * The same two sizes, paired for the DEFAULT instance.
     */
    public final Settings poolConfig = new Settings(CORE_POOL_SIZE, MAX_POOL_SIZE);

    /** Core and maximum thread counts. */
    public static final class Settings {
        public final int corePoolSize;
        public final int maxPoolSize;

        public Settings(int corePoolSize, int maxPoolSize) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
        }
    }
}
