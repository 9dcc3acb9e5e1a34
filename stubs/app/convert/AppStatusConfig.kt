// Stand-in for the start settings of ByteDance's ad-conversion SDK (not served by any registry),
// as the app names them; see com.bytedance.ads.convert.BDConvert.
package app.convert

class AppStatusConfig {
    var enabled: Boolean = false
    var debugLog: Boolean = false
    var autoTrackEnabled: Boolean = false
    var reportEnabled: Boolean = false
    var listener: Any? = null
}
