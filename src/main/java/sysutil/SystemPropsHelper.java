/*
 * Reads ro.build.version.incremental, first by calling SystemProperties.get directly and, if that
 * throws, by reflection on an instance from createPropsInstance. createPropsInstance creates and
 * caches that instance with double-checked locking on the class. If creation fails, it prints the
 * trace and leaves instance null, so a later call tries again.
 */
package sysutil;

import android.os.SystemProperties;

import java.lang.reflect.Method;

public final class SystemPropsHelper {
  public volatile static Object instance;
  public static Object createPropsInstance() {
      if (instance == null) {
          synchronized (SystemPropsHelper.class) {
              if (instance == null) {
                  try {
                      Class<?> clazz = Class.forName("android.os.SystemProperties");
                      instance = clazz.newInstance();
                  } catch (Throwable throwable) {
                      throwable.printStackTrace();
                  }
              }
          }
      }
      return instance;
  }

  /**
   * 读取 ro.build.version.incremental。
   * 反射读取失败时返回空字符串。
   * 中文注释：优先使用隐藏 API；在不可直接访问时回退反射调用 get(String key)。
   */
  public static String getIncrementalVersion() {
    try {
       return SystemProperties.get("ro.build.version.incremental");
    } catch (Throwable t) {
       t.printStackTrace();
        String value = "";
        try {
            Object instance = createPropsInstance();
            // If createPropsInstance returned null, getClass throws, which is caught below and
            // yields the empty string.
            Method method = instance.getClass().getMethod("get", new Class<?>[]{String.class});
            value = (String) method.invoke(instance, new Object[]{"ro.build.version.incremental"});
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException goes to the caller instead of becoming the empty string.
            throw ex;
        } catch (Throwable th) {
        }
        return value;
    }
  }
}
