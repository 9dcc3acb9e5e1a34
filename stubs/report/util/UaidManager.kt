// Stand-in for the carrier UAID SDK's entry point (not served by any registry): keeps the
// settings it is given.
package report.util

/**
 * init only replaces the stored settings; nothing else happens.
 */
object UaidManager {
    @Volatile
    var config: UaidConfig = UaidConfig()
        private set

    fun init(config: UaidConfig) {
        this.config = config
    }
}
