/*
 * The implementer closes itself when close is called.
 */
package login

/**
 * Told when the user has accepted the agreements on the sign-in page, so the page can close.
 */
interface ClosableDialog {
    fun close()
}
