/*
 * Checks the splash screen's subscription gate under Robolectric. Each test binds a fake in-app
 * billing service, or none, to the billing bind intent, starts SplashActivity, and then checks
 * which views show, which activity starts next and whether the splash finishes. With the unpaid
 * service or no service, the start and close buttons should show and nothing should open. When a
 * purchases answer lists the subscription, or a purchase result names it, MainActivity should open
 * and the splash should finish. DeviceUtils.hasPurchasedItem is also checked directly against
 * hand-built purchase bundles.
 */
package com.synerex.wallpapers.ui.activities.splash;

import static com.synerex.wallpapers.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.UnpaidBillingService;
import com.pubgskinwallid.R;
import com.synerex.wallpapers.ui.activities.main.MainActivity;
import com.synerex.wallpapers.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {

    /**
     * Product id that the gate compares purchases against; the bundles and purchase data below
     * name it so the gate recognises a purchase.
     */
    private static final String SUBSCRIPTION = "com.pubgskinswallsub";

    /**
     * Makes Robolectric answer bindService for the billing bind intent, addressed to the
     * com.android.vending package, with the given binder. Call it before startSplash so the
     * binding is in place when the activity starts; without it the bind finds no service.
     */
    private static void bindBilling(IInAppBillingService.Stub service) {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("com.android.vending", "BillingService"), service);
    }

    /**
     * Runs SplashActivity through create, start and resume via setup and returns the live
     * instance.
     */
    private static SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Waits until the start button is both visible and fully opaque, so a fade-in that has begun
     * but not finished doesn't pass the check.
     */
    private static void awaitButtons(SplashActivity splash) {
        View start = splash.findViewById(R.id.imageViewStart);
        await(() -> start.getVisibility() == View.VISIBLE && start.getAlpha() == 1f);
    }

    /**
     * Builds a getPurchases-style answer: the given response code plus the skus under
     * INAPP_PURCHASE_ITEM_LIST. For example, purchases(0, SUBSCRIPTION) is a successful answer
     * naming the subscription.
     */
    private static Bundle purchases(int response, String... skus) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", response);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList(skus)));
        return bundle;
    }

    /**
     * Asserts that the next started activity targets MainActivity and that the splash is
     * finishing; if nothing was started, next is null and getComponent throws.
     */
    private static void assertOpensMainScreen(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Keeps the unpaid answers but counts getBuyIntent calls, so a test can see a purchase was
     * attempted even though no buy intent comes back.
     */
    static class CountingUnpaidService extends UnpaidBillingService {
        int buyIntentRequests;

        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
            buyIntentRequests++;
            return super.getBuyIntent(apiVersion, packageName, sku, type, payload);
        }
    }

    @Test
    public void unpaidUserGetsTheStartAndCloseButtonsAndNothingOpens() {
        CountingUnpaidService billing = new CountingUnpaidService();
        bindBilling(billing);
        SplashActivity splash = startSplash();

        awaitButtons(splash);
        assertEquals(View.GONE, splash.findViewById(R.id.linearLayoutLoading).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imageViewClose).getVisibility());

        // Each click, on the start button and on the splash image, should request one buy intent.
        // Because the unpaid service answers with RESPONSE_CODE 3 and no intent, nothing starts
        // for result and the splash stays open.
        splash.findViewById(R.id.imageViewStart).performClick();
        splash.findViewById(R.id.imageViewSplash).performClick();
        assertEquals(2, billing.buyIntentRequests);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Without a subscription, only the close button ends the splash.
        splash.findViewById(R.id.imageViewClose).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutTheBillingServiceTheButtonsShowToo() {
        // No binding is registered here, so the gate must still show the buttons, and a start
        // click opens nothing.
        SplashActivity splash = startSplash();

        awaitButtons(splash);
        splash.findViewById(R.id.imageViewStart).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void subscriberGoesOnToTheMainScreen() {
        // Overrides only getPurchases. The subscription is listed after another sku, so a match
        // anywhere in the list has to count.
        bindBilling(new UnpaidBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                return purchases(0, "other.product", SUBSCRIPTION);
            }
        });
        SplashActivity splash = startSplash();

        // Waits for the splash to finish by itself, since no button is pressed in this case.
        await(splash::isFinishing);
        assertOpensMainScreen(splash);
    }

    @Test
    public void onlyASuccessfulAnswerNamingTheSubscriptionCounts() {
        // A match needs response code 0 and the sku in the item list; another sku, a non-zero code
        // such as 6, or a null bundle each give false.
        assertTrue(DeviceUtils.hasPurchasedItem(purchases(0, SUBSCRIPTION), SUBSCRIPTION));
        assertFalse(DeviceUtils.hasPurchasedItem(purchases(0, "other.product"), SUBSCRIPTION));
        assertFalse(DeviceUtils.hasPurchasedItem(purchases(6, SUBSCRIPTION), SUBSCRIPTION));
        assertFalse(DeviceUtils.hasPurchasedItem(null, SUBSCRIPTION));
    }

    @Test
    public void purchaseResultOpensTheMainScreenOrShowsTheError() {
        SplashActivity bought = startSplash();
        // Delivers a RESULT_OK result for request code 2018 with purchase data JSON whose
        // productId is the subscription, as a completed purchase returns.
        shadowOf(bought).callOnActivityResult(2018, Activity.RESULT_OK,
                new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\": \"" + SUBSCRIPTION + "\"}"));
        assertOpensMainScreen(bought);

        SplashActivity failed = startSplash();
        // Empty purchase data, even with RESULT_OK, should show the purchases_error toast and
        // start no activity.
        shadowOf(failed).callOnActivityResult(2018, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", ""));
        assertEquals(failed.getString(R.string.purchases_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed).getNextStartedActivity());
    }
}
