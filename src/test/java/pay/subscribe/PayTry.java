package pay.subscribe;

import android.app.Activity;
import android.content.Context;
import app.Phone;
import app.listeners.ProfileFragment;
import app.main.MainActivity;
import com.rentetix.translator.R;
import com.tools.pay.UserManager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.Accounts;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class PayTry {
    @Test
    public void resolver() throws Exception {
        com.tools.pay.entity.Sku sku = new com.tools.pay.entity.Sku();
        sku.setId("x"); sku.setName("VIP 1 month"); sku.setPrice(1800); sku.setShowPrice(1800); sku.setSkuType(1); sku.setPayChannel(1); sku.setDays(30);
        sku.setExternal("{\"interval\":24}");
        System.out.println("RESOLVED page4: " + app.core.SkuDetailResolver.INSTANCE.resolveDetail("page4", sku));
        sku.setExternal("{\"interval\":-1}");
        System.out.println("RESOLVED page1: " + app.core.SkuDetailResolver.INSTANCE.resolveDetail("page1", sku));
    }

    @Test
    public void member() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StandInServer.start();
        String tk = UserManager2.INSTANCE.getDeviceId();
        Accounts.INSTANCE.register(tk).setPhone("13800000000");
        Accounts.INSTANCE.makeMember(tk, System.currentTimeMillis() + 20L * 86400000L);
        Accounts.INSTANCE.register(tk).setSigned(true);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE).edit()
                .putBoolean("k_login_account", true).putBoolean("k_first_open", false).commit();
        Phone.agreedEarlier();
        MainActivity main = (MainActivity) Phone.launch();
        main.getBinding().chatButton.performClick();
        Phone.settle();
        Phone.show(main, "m-1-profile");
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        profile.getBinding().topLayout.performClick();
        Activity centre = Phone.follow(main);
        Phone.settle();
        Phone.show(centre, "m-2-centre");
        profile.getBinding().fourthRow.performClick();
        Activity renewal = Phone.follow(main);
        System.out.println("renewal from profile: " + renewal);
        if (renewal != null) {
            Phone.settle(); Phone.settle();
            Phone.show(renewal, "m-3-renewal");
            renewal.findViewById(R.id.tv_renewal_manager).performClick();
            Phone.settle();
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) System.out.println("dialog " + d);
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (d != null) Phone.show(d.getWindow().getDecorView(), "dialog", "m-4-cancel-dialog");
            d.findViewById(R.id.renewal_cancel).performClick();
            Phone.settle(); Phone.settle();
            Phone.show(renewal, "m-5-cancelled");
            renewal.findViewById(R.id.second_tab).performClick();
            Phone.settle(); Phone.settle();
            Phone.show(renewal, "m-6-records");
            renewal.findViewById(R.id.back).performClick();
            System.out.println("renewal finishing: " + renewal.isFinishing());
        }
    }

    @Test
    public void tryIt() throws Exception {
        StandInServer.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setPhone("13800000000");
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setVip(false);
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setSigned(false);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE).edit()
                .putBoolean("k_login_account", true).putBoolean("k_first_open", false).commit();
        Phone.agreedEarlier();
        MainActivity main = (MainActivity) Phone.launch();
        main.getBinding().chatButton.performClick();
        Phone.settle();
        Phone.show(main, "try-1-profile");
        System.out.println("MARK-PAY");
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        profile.getBinding().topLayout.performClick();
        Activity pay = Phone.follow(main);
        Phone.settle(); Phone.settle();
        Phone.show(pay, "try-2-pay");
        pay.findViewById(R.id.sub_bt_pay).performClick();
        Phone.settle(); Phone.settle();
        Phone.show(pay, "try-3-paid");
        android.content.Intent next = org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity();
        System.out.println("next: " + next);
        pay.findViewById(R.id.sub_recyclerView).findViewById(R.id.sub_item_box);
        androidx.recyclerview.widget.RecyclerView list = pay.findViewById(R.id.sub_recyclerView);
        list.getChildAt(1).performClick();
        Phone.settle();
        Phone.show(pay, "try-3b-sub");
        pay.findViewById(R.id.sub_bt_pay).performClick();
        Phone.settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + d);
        pay.finish();
        Phone.settle();
        Phone.show(main, "try-4-profile");
    }
}
