/*
 * Concrete LoggingInterceptorBase that adds nothing to the base behaviour.
 */
package app.network.logging

import okhttp3.logging.HttpLoggingInterceptor

class DefaultLoggingInterceptor(interceptor: HttpLoggingInterceptor) : LoggingInterceptorBase(interceptor)
