// Stand-in for the Lancet AOP library's @Proxy (me.ele.lancet, not served by any registry).
// Lancet rewrites calls at build time; this build has no Lancet step, so the hooks are not woven.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the method of the target class whose calls a hook method replaces. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Proxy {
    String value();
}
