package app.phonelogin.ui

import android.graphics.drawable.Drawable

/**
 * UI配置信息
 */
data class OneKeyUiBean(
    // 手机号颜色
    var phoneNumberColor: String = "#303233",
    // 手机号认证颜色
    var phoneAuthColor: String = "#808080",
    // 选择框选中图标名称
    var selectedIconPath: String = "ic_one_key_login_selected",
    // 选择框未选中图标名称
    var unselectedIconPath: String = "ic_one_key_login_unselect",
    // 服务协议名称
    var userProtocolName: String,
    // 隐私政策协议名称
    var privacyProtocolName: String,
    // 协议内容颜色
    var protocolContentColor: String = "#808080",
    // 协议颜色
    var protocolColor: String = "#2782FF",
    // 登录按钮背景颜色
    var loginBtnColorBackgroundFilePath: String = "shape_one_key_login_btn_normal",
    // 登录按钮文字
    var loginBtnText: String,
    // 登录按钮文字颜色
    var loginBtnTextColor: String = "#FFFFFF",
    // 登录布局中短信登录文本
    var smsLoginContentText: String,
    // 登录布局中短信登录文本颜色
    var smsLoginContentColor: String = "#808080",
    // 短信按钮图标
    var smsIcon: Drawable,
    // 协议弹窗标题
    var secondDialogTitleText: String,
    // 协议弹窗标题颜色
    var secondDialogTitleColor: String = "#000000",
    // 协议弹窗内容文字颜色
    var secondDialogContentColor: String = "#000000",
    // 协议弹窗确定按钮文字
    var secondDialogBtnDoneText: String,
    // 协议弹窗确定按钮文字颜色
    var secondDialogBtnDoneTextColor: String = "#FFFFFF",
    // 协议弹窗确定按钮背景
    var secondDialogBtnDoneBackgroundFilePath: String = "shape_second_dialog_done_btn",
    // 协议弹窗取消按钮背景
    var secondDialogBtnCancelBackground: Drawable,
    // 协议弹窗取消按钮文字
    var secondDialogBtnCancelText: String,
    // 协议弹窗取消按钮文字颜色
    var secondDialogBtnCancelTextColor: String = "#999999"
)
