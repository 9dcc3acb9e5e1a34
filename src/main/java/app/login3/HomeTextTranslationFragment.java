/*
 * Routes a view click to one of several static click handlers in other classes, chosen by the int
 * given at construction, so one listener type can be reused with different click types.
 */
package app.login3;

import android.view.View;

import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;
import com.media.picker.ui.MediaPickerActivity;
import com.tools.pay.CancelSubscribeCoroutine;
import com.tools.pay.ui.VipAccountDialog;

/**
 * 按类型分发点击事件的监听器
 */
public final class HomeTextTranslationFragment implements View.OnClickListener {
    /**
     * Fixed for the life of the instance, so each listener always takes the same branch.
     */
    public final int clickType;

    public HomeTextTranslationFragment(int clickType) {
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                PlPhoneInputFrag.onSmsLoginClick(view);
                return;
            }
            case 1: {
                // 只读取静态字段，不做其他处理
                int none = MediaPickerActivity.NONE;
                return;
            }
            case 2: {
                CancelSubscribeCoroutine.onOpenAlipaySettingClick(view);
                return;
            }
            // Any value other than 0, 1 or 2, negative values included, lands here.
            default:
                VipAccountDialog.onViewClick(view);
                return;
        }
    }

}
