/*
 * Holds the values a login flow needs: four per-instance constructor values plus fixed settings
 * that are the same in every instance. hashCode and toString are written by hand to include the
 * fixed settings, while the generated equals and copy still use only the constructor values.
 */
package app.login

/**
 * Login configuration.
 */
data class LoginConfig(
    val tk: String,
    val privacyUrl: String,
    val agreementUrl: String,
    val styleInfo: StyleInfo
) {
    /**
     * These body properties are not constructor parameters, so copy cannot change them and equals
     * ignores them; since they never differ, hashCode stays consistent with equals.
     */
    val applicationId: String = "com.example.translator"
    val versionCode: Int = 10001
    val versionName: String = "1.0.1"
    val channel: String = "huawei"
    val loginSecret: String = "VqL9qFcSayqCCbaxLeAWWPXasq8amEjSYtv9XUsFiIx8Cgzda7Yiq5uzDGEMRaiPzJWIBWZvHZ+fS0a+MAE2oRBQthDCP5AqN73VOqOZLnSCp3h5OTUgiAAnJ2KD/7s+DZ9gD6vxx8vQZttLqcpLcjChEUX51+vRuWLjyA/hyFHod88w4ZHmyo26V9ktYL6LOBy8onNlQFDDQkeG26jP6CLUCjBLHhlVRQ8o+l5d3MfYfG/wdABmC82qw6HdT6djeICx5ML2UNBRud2H+rOUpSl7PN3m/eVKsaIkSh1IBaUNGq3FRV1RHF=="

    // Covers the fixed settings as well as the constructor values, in declaration order.
    override fun hashCode(): Int {
        // Each later step multiplies by 31 and adds the next hash; Int arithmetic wraps on
        // overflow, so the result can be negative.
        var result = applicationId.hashCode()
        // An Int's hash is its own value, so 10001 is added directly.
        result = result * 31 + versionCode
        result = result * 31 + versionName.hashCode()
        result = result * 31 + channel.hashCode()
        result = result * 31 + tk.hashCode()
        result = result * 31 + privacyUrl.hashCode()
        result = result * 31 + agreementUrl.hashCode()
        result = result * 31 + loginSecret.hashCode()
        result = result * 31 + styleInfo.hashCode()
        return result
    }

    /**
     * Lists the fields in the same order hashCode combines them; styleInfo appears through its own
     * toString.
     */
    override fun toString(): String =
        "LoginConfig(applicationId=$applicationId, versionCode=$versionCode, versionName=$versionName, channel=$channel" +
            ", tk=$tk, privacyUrl=$privacyUrl, agreementUrl=$agreementUrl, loginSecret=$loginSecret, styleInfo=" +
            "$styleInfo)"
}
