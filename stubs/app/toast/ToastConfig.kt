// Stand-in for the toast library's style settings (see app.auth.Toaster): where a toast is placed.
package app.toast

/** Gravity and vertical offset for toasts; base is the settings this one replaces. */
class ToastConfig(val base: ToastConfig?, val gravity: Int, val yOffset: Int)
