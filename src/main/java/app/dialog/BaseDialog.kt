package app.dialog

import android.app.Dialog
import android.content.Context
import com.rentetix.translator.R

/**
 * Plain base of the app's small dialogs: a no-title dialog on the given theme.
 */
open class BaseDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.MyDialogStyle
) : Dialog(context, themeResId)
