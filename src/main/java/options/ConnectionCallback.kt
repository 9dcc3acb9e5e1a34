package options

/**
 * An app-supplied loading dialog for the phone-login pages (see PhoneLoginHelper.setOwnLoadingDialog).
 */
interface ConnectionCallback
