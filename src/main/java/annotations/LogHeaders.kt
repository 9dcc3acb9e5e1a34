package annotations

/** On a Retrofit method: the logging interceptor logs only the headers of its calls. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LogHeaders
