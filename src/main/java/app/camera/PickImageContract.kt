/*
 * Opens the system picker for any image type. The input string is ignored. On RESULT_OK it returns
 * the intent's data. On cancel or missing data it returns a Uri parsed from an empty string, never
 * null.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * @desc：选择图片
 */
class PickImageContract : ActivityResultContract<String, Uri>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).setType("image/*")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        return if (resultCode == Activity.RESULT_OK) {
            intent?.data ?: Uri.parse("")
        } else {
            Uri.parse("")
        }
    }
}
