/*
 * Opens the store file in the app's files directory for reading. It returns null when no regular
 * file of that name exists, and the caller must close the returned stream.
 */
package net.certs

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** An updated root certificate store saved in the app's files, if there is one. */
object CertificateStreamProvider {
    @JvmStatic
    fun openStream(context: Context): InputStream? {
        val file = File(context.filesDir, "hmsrootcas.bks")
        return if (file.isFile) FileInputStream(file) else null
    }
}
