package app.codec;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The key under which a field's number is kept in its property map.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassRefTarget {
}
