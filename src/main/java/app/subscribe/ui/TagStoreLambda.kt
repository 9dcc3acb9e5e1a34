/*
 * Writes the received tag string into a shared Ref, so the code holding that Ref can read it once
 * the callback has run.
 */
package app.subscribe.ui

import kotlin.jvm.internal.Ref

class TagStoreLambda(private val tagRef: Ref.ObjectRef<String>) : (String) -> Unit {

    override fun invoke(tag: String) {
        tagRef.element = tag
    }
}
