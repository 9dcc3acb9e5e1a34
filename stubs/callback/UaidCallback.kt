// Stand-in for the carrier UAID SDK's result callback (not served by any registry).
package callback

import report.util.ErrorReport

interface UaidCallback {
    fun onResult(uaidResult: ErrorReport)
}
