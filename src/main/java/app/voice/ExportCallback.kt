package app.voice

import app.dialog.ExportResultDialog

/**
 * The listener the voice screen hands to the record sheet ([ExportResultDialog.showDialog]); the
 * sheet calls it back on confirm and on dismiss.
 */
interface ExportCallback : ExportResultDialog.ResultCallback
