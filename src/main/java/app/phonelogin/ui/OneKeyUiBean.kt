package app.phonelogin.ui

import android.graphics.drawable.Drawable

/**
 * UI配置信息
 */
data class OneKeyUiBean(
    // 手机号颜色
    val phoneNumberColor: String = "#303233",
    // 手机号认证颜色
    val phoneAuthColor: String = "#808080",
    // 选择框选中图标名称
    val selectedIconPath: String = "ic_one_key_login_selected",
    // 选择框未选中图标名称
    val unselectedIconPath: String = "ic_one_key_login_unselect",
    // 服务协议名称
    val userProtocolName: String,
    // 隐私政策协议名称
    val privacyProtocolName: String,
    // 协议内容颜色
    val protocolContentColor: String = "#808080",
    // 协议颜色
    val protocolColor: String = "#2782FF",
    // 登录按钮背景颜色
    val loginBtnColorBackgroundFilePath: String = "shape_one_key_login_btn_normal",
    // 登录按钮文字
    val loginBtnText: String,
    // 登录按钮文字颜色
    val loginBtnTextColor: String = "#FFFFFF",
    // 登录布局中短信登录文本
    val smsLoginContentText: String,
    // 登录布局中短信登录文本颜色
    val smsLoginContentColor: String = "#808080",
    // 短信按钮图标
    val smsIcon: Drawable,
    // 协议弹窗标题
    val secondDialogTitleText: String,
    // 协议弹窗标题颜色
    val secondDialogTitleColor: String = "#000000",
    // 协议弹窗内容文字颜色
    val secondDialogContentColor: String = "#000000",
    // 协议弹窗确定按钮文字
    val secondDialogBtnDoneText: String,
    // 协议弹窗确定按钮文字颜色
    val secondDialogBtnDoneTextColor: String = "#FFFFFF",
    // 协议弹窗确定按钮背景
    val secondDialogBtnDoneBackgroundFilePath: String = "shape_second_dialog_done_btn",
    // 协议弹窗取消按钮背景
    val secondDialogBtnCancelBackground: Drawable,
    // 协议弹窗取消按钮文字
    val secondDialogBtnCancelText: String,
    // 协议弹窗取消按钮文字颜色
    val secondDialogBtnCancelTextColor: String = "#999999"
)
