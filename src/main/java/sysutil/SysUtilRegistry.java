/*
 * Both static fields are built when the class initializes; cacheMap is raw-typed, so callers must
 * cast what they read from it.
 */
package sysutil;

import java.util.concurrent.ConcurrentHashMap;

/** 中文注释：静态持有系统属性工具实例与一个并发缓存表。 */
public final class SysUtilRegistry {
  public static final SystemPropsHelper systemProps = new SystemPropsHelper();
  public static final ConcurrentHashMap cacheMap = new ConcurrentHashMap<>();
}
