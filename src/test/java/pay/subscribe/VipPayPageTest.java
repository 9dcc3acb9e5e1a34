/*
 * Exercises the member flows from MainActivity's profile tab against in-process server objects:
 * Accounts holds each device's membership and renewal flags, and PayBackEnd lists products and
 * keeps orders. Each test opens the profile, taps a row or the member card, then builds the
 * requested activity from the recorded intent, since Robolectric only records started activities.
 * idleUntil polls conditions that depend on background work by sleeping and draining the main
 * looper. The After method resets SpeechHost, the cached products and this device's account, so
 * membership and signing set by one test do not carry into the next.
 */
package pay.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.SubscribeManager;
import app.listeners.ProfileFragment;
import app.binding3.PageState;
import app.main.MainActivity;
import app.subscribe2.SubRenewalTabActivity;
import app.ui2.VipCenterActivity;
import app.voice.SpeechHost;
import com.base.subscribe.manager.SkuDataHolder;
import com.rentetix.translator.R;
import com.tools.pay.UserManager2;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.Accounts;
import server.PayBackEnd;

/**
 * The VIP purchase from the profile's member card, and the member centre. Billing never completes
 * here: an order reaches the stand-in, the payment fails and the person stays a non-member. A
 * member made by the test's own call sees the centre, its renewal and records, and can cancel the
 * renewal. Without a server no product loads, and the pay button orders nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayPageTest {

    /**
     * Set by openProfile; tests reuse them to tap rows and to bring the main page back after a pay
     * page.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private PageState profile;

    @After
    public void forget() {
        SpeechHost.forgetThePerson();
        SkuDataHolder.INSTANCE.clearAll();
        // Clears the vip and signed flags on the account register returns for this device, undoing
        // makeMember and setSigned from the member test.
        Accounts.Account account = Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId());
        account.setVip(false);
        account.setSigned(false);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, each followed by draining the main
        // looper so callbacks posted from background threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The start's profile tab, once it shows the account's member state. */
    private void openProfile(int memberState) throws InterruptedException {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        main.getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile fragment is found by the tag "f1"; its binding gives the rows and the member
        // card the tests tap.
        profile = ((ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).getBinding();
        // getText returns a CharSequence, so contentEquals compares it with the expected
        // member-state string.
        idleUntil(() -> main.getString(memberState).contentEquals(profile.dateText.getText()));
    }

    @Test
    public void signedInNonMemberOrdersAndStaysUnpaid() throws Exception {
        SpeechHost.aPersonWhoAgreedAndSignedInEarlier();
        String tk = UserManager2.INSTANCE.getDeviceId();
        openProfile(R.string.NotVip);

        // Only members manage renewal.
        profile.fourthRow.performClick();
        // A non-member tapping the renewal row only gets a toast, and no activity is started.
        idleUntil(() -> main.getString(R.string.tip_sub_tip_1).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());

        profile.topLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), open.getComponent().getClassName());
        // Main is paused and stopped as if sent behind the pay page; restart and resume later
        // bring it back so the profile refreshes.
        mainController.pause().stop();
        SecureActivity pay = Robolectric.buildActivity(SecureActivity.class, open).setup().get();
        RecyclerView products = pay.findViewById(R.id.sub_recyclerView);
        // Two rows are expected; their names match PayBackEnd products at indexes 1 and 2, so the
        // list shows those two and not the product at index 0.
        idleUntil(() -> products.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < products.getChildCount(); i++) {
            names.add(((TextView) products.getChildAt(i).findViewById(R.id.sub_name)).getText().toString());
        }
        assertEquals(List.of(PayBackEnd.INSTANCE.getProducts().get(1).get("name"),
                PayBackEnd.INSTANCE.getProducts().get(2).get("name")), names);
        assertEquals(pay.getString(R.string.string_sub_at_once), text(pay, R.id.sub_bt_pay));

        pay.findViewById(R.id.sub_bt_pay).performClick();
        // Billing fails with the pay-error toast, yet the order is still recorded for this
        // device's tk with id vip_month_ali and left unpaid.
        idleUntil(() -> pay.getString(R.string.str_vip_pay_error).equals(ShadowToast.getTextOfLatestToast()));
        PayBackEnd.Order order = PayBackEnd.INSTANCE.getOrders().values().stream()
                .filter(o -> o.getTk().equals(tk)).findFirst().get();
        assertEquals("vip_month_ali", order.getSku().get("id"));
        assertFalse(order.getPaid());

        // The auto-renewing product with the renewal box unticked asks for the agreement first.
        products.getChildAt(1).findViewById(R.id.sub_item_box).performClick();
        CheckBox renewal = pay.findViewById(R.id.sub_renewal_check_box);
        assertFalse(renewal.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pay button takes one tap a half second
        pay.findViewById(R.id.sub_bt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the agreement dialog closes it and places no order, so this device still has
        // exactly one order.
        ShadowDialog.getLatestDialog().findViewById(R.id.sub_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, PayBackEnd.INSTANCE.getOrders().values().stream().filter(o -> o.getTk().equals(tk)).count());
        // Waits out the tap throttle again before the second attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pay.findViewById(R.id.sub_bt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both attempts fail with the same toast text, so the old toast is cleared and the wait
        // below can only match the new failure.
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.sub_confirm).performClick();
        // Confirming the agreement ticks the renewal box and then places the order.
        assertTrue(renewal.isChecked());
        idleUntil(() -> pay.getString(R.string.str_vip_pay_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PayBackEnd.INSTANCE.getOrders().values().stream().filter(o -> o.getTk().equals(tk)
                && "vip_auto_month_ali".equals(o.getSku().get("id"))).findFirst().get().getPaid());

        pay.finish();
        // restart then resume returns main to the foreground so the profile reloads the member
        // state.
        mainController.restart().resume();
        idleUntil(() -> main.getString(R.string.NotVip).contentEquals(profile.dateText.getText()));
        assertFalse(SubscribeManager.INSTANCE.isVipUser());
    }

    @Test
    public void agreementDialogSurvivesRotation() throws Exception {
        SpeechHost.aPersonWhoAgreedAndSignedInEarlier();
        openProfile(R.string.NotVip);
        profile.topLayout.performClick();
        mainController.pause().stop();
        ActivityController<SecureActivity> pay = Robolectric.buildActivity(SecureActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView products = pay.get().findViewById(R.id.sub_recyclerView);
        idleUntil(() -> products.getChildCount() == 2);
        products.getChildAt(1).findViewById(R.id.sub_item_box).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pay.get().findViewById(R.id.sub_bt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // recreate destroys and rebuilds the pay page; the latest dialog must be showing again
        // afterwards and still close on cancel.
        pay.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.sub_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());
    }

    @Test
    public void memberSeesCentreAndCancelsRenewal() throws Exception {
        SpeechHost.aPersonWhoAgreedAndSignedInEarlier();
        String tk = UserManager2.INSTANCE.getDeviceId();
        // Twenty days ahead: 20 × 24 × 3600 × 1000 = 1,728,000,000 ms added to now.
        long expire = System.currentTimeMillis() + 20L * 24 * 3600 * 1000;
        Accounts.INSTANCE.makeMember(tk, expire);
        Accounts.INSTANCE.register(tk).setSigned(true);
        // The expiry as yyyy-MM-dd, the form the centre and records tab show; the renewal tab
        // shows it with dots instead of dashes.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(expire));
        openProfile(R.string.str_already_member);

        profile.fourthRow.performClick();
        assertEquals(SubRenewalTabActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        profile.topLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), open.getComponent().getClassName());
        VipCenterActivity centre = Robolectric.buildActivity(VipCenterActivity.class, open).setup().get();
        // The centre formats vip_expired_text with that day.
        assertEquals(centre.getString(R.string.vip_expired_text, day), text(centre, R.id.vipInfoExpireDate));

        centre.findViewById(R.id.vipInfoTvRenewalManager).performClick();
        SubRenewalTabActivity renewal = Robolectric.buildActivity(SubRenewalTabActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        idleUntil(() -> renewal.getString(R.string.str_cancel_auto_renewal).equals(text(renewal, R.id.tv_renewal_manager)));
        assertTrue(text(renewal, R.id.renewal_date).startsWith(day.replace('-', '.')));
        // Renewal details show the expiry day and the zhi_fu_bao_pay channel once loaded.
        assertEquals(renewal.getString(R.string.zhi_fu_bao_pay), text(renewal, R.id.renewal_pay_channel));

        renewal.findViewById(R.id.tv_renewal_manager).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.renewal_cancel).performClick();
        // After confirming the cancel, the renewal date shows the no-renewal text and the
        // account's signed flag is false.
        idleUntil(() -> renewal.getString(R.string.str_no_auto_renewal).equals(text(renewal, R.id.renewal_date)));
        assertFalse(Accounts.INSTANCE.register(tk).getSigned());

        renewal.findViewById(R.id.second_tab).performClick();
        // The records tab loads its view asynchronously, so the test waits until the expiry field
        // exists.
        idleUntil(() -> renewal.findViewById(R.id.record_expire_date) != null);
        assertEquals(day, text(renewal, R.id.record_expire_date));
    }

    @Test
    public void memberCardOpensPayPageThatFailsWithoutServer() throws InterruptedException {
        // Only the agreement is set up; unlike the other tests, nobody is signed in through
        // SpeechHost.
        app.Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");

        profile.getBinding().topLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), open.getComponent().getClassName());

        SecureActivity pay = Robolectric.buildActivity(SecureActivity.class, open).setup().get();
        View back = pay.findViewById(R.id.sub_back);
        // Up to 100 polls of 50 ms for the back button to appear, with the looper drained each
        // time.
        for (int i = 0; i < 100 && back.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, back.getVisibility());
        // The countdown view is gone once the back button shows.
        assertEquals(View.GONE, pay.findViewById(R.id.sub_back_countDown).getVisibility());
        RecyclerView products = pay.findViewById(R.id.sub_recyclerView);
        // A null adapter means no product list was ever set.
        assertEquals(null, products.getAdapter());

        pay.findViewById(R.id.sub_bt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping pay with no products makes no one a member.
        assertFalse(SubscribeManager.INSTANCE.isVipUser());
    }
}
