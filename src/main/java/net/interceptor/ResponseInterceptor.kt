package net.interceptor

/**
 * Handed to the NetworkResult call adapter with each call; the adapter keeps it with the call and
 * its clones.
 */
class ResponseInterceptor
