/*
 * Holds one shared integer constant, DEFAULT, whose value is zero.
 */
package app.media2;

/**
 * @Description : 常量
 **/
public final class Constants {
    public static final int DEFAULT = 0;
}
