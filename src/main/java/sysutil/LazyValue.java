/*
 * Creates the value on the first getOrCreate using double-checked locking; later calls return the
 * same value and ignore their arguments.
 */
package sysutil;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyValue<T> {
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  public volatile T value;
  public abstract T create(Object... args);
  public final T getOrCreate(Object... args) {
    // A null from create still sets initialized, so create is never retried and null is returned
    // from then on.
    if (!initialized.get() && value == null) {
      synchronized (this) {
        if (!initialized.get() && value == null) {
          value = create(args);
          initialized.set(true);
        }
      }
    }
    return value;
  }
}
