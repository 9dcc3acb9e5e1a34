/*
 * A Runnable that does nothing; TrackedReference uses INSTANCE as its cleanup action.
 */
package mlkit.common.internal;

/**
 * 空操作运行器
 */
public final class NoOpRunnable implements Runnable {
   public static final NoOpRunnable INSTANCE = new NoOpRunnable();
   
   public NoOpRunnable() {}

   @Override
   public final void run() {}
}
