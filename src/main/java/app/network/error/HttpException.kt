/*
 * IOException that carries an HTTP status code along with its message.
 */
package app.network.error

import java.io.IOException

class HttpException(val statusCode: Int, val msg: String) : IOException(msg)
