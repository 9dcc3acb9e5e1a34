// Stand-in for the Lancet AOP library's Scope (me.ele.lancet, not served by any registry).
// Lancet rewrites calls at build time; this build has no Lancet step, so the hooks are not woven.
package me.ele.lancet.base;

/** Which call sites a hook applies to. */
public enum Scope {
    ALL
}
