package app.ui.controller

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * 推送相关的 ViewModel。
 *
 * @param app 应用的Application实例，用于初始化ViewModel
 */
class PushViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * ViewModel 类名
     */
    val TAG = PushViewModel::class.java.simpleName
}
