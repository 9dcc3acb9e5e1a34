package app.accessibility

/**
 * hashCode uses only the package name, so scopes equal here always hash alike.
 */
data class AppScope(
    var packageName: String,
    var pageName: String
) {
    override fun hashCode(): Int = packageName.hashCode()

    // An empty page name matches any page; otherwise one name may be the other's simple or nested class name.
    override fun equals(other: Any?): Boolean {
        if (other is AppScope) {
            if (packageName.equals(other.packageName)) {
                if (pageName == other.pageName || pageName.isEmpty() || other.pageName.isEmpty()) return true
                // "a.b.Outer$Inner" matches "Inner" or "Outer$Inner"; a plain suffix without the
                // separator never matches.
                if (pageName.endsWith(".${other.pageName}") or pageName.endsWith("$${other.pageName}")) return true
                if (other.pageName.endsWith(".${pageName}") or other.pageName.endsWith("$${pageName}")) return true
            }
        }
        return false
    }
}
