/*
 * Factory function that returns a new VipCommentAdapter on each call.
 */
package app.vip

object InstanceProvider : () -> Any {
    override fun invoke(): Any {
        return VipCommentAdapter()
    }
}
