/*
 * Single argument check: it throws NullPointerException carrying the given message when the
 * reference is null, and otherwise just returns.
 */
package app.media2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 参数校验类
 */
public final class Preconditions {

    /**
     * 判断当前参数是否为null，如果为null，直接抛出NullPointerException
     *
     * @param reference 判断的参数
     * @param errorMessage 错误提示消息
     */
    @NonNull
    public static void checkNotNull(@Nullable Object reference, @NonNull String errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing while
            // building the exception.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }
}
