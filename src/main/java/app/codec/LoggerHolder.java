/*
 * On class initialization, sets DEFAULT_LEVEL to zero and looks up the Logger named after this
 * class.
 */
package app.codec;

import java.util.logging.Logger;

public final class LoggerHolder {
  public static final int DEFAULT_LEVEL;

  static {
    DEFAULT_LEVEL = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
