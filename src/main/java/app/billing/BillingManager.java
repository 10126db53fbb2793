/*
 * Connects to the Play billing service, then looks up one in-app product, whose SKU is
 * AppSettings.currentScreen, and the purchases the user already owns. Product details go to
 * SkuDetailsHandler, which stores the price. Owned purchases, and those delivered later through
 * purchaseUpdateListener, go through handlePurchase. handlePurchase acknowledges unacknowledged
 * purchases, marks each product as purchased once in preferences and runs onSuccessCallback, while
 * purchases in state 4 are consumed through ConsumeHandler. Failures become analytics events and
 * Crashlytics errors. billingClient must be assigned before connectBilling or handlePurchase runs.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import app.analytics.AnalyticsManager;
import app.main.AppSettings;
import app.main.AppUtils;

import d.a.a.a.a0;
import d.a.a.a.b_2;
import d.a.a.a.c_2;
import d.a.a.a.d0;
import d.a.a.a.d_2;
import d.a.a.a.e0;
import d.a.a.a.e_2;
import d.a.a.a.g_2;
import d.a.a.a.h_2;
import d.a.a.a.j_2;
import d.a.a.a.m;
import d.a.a.a.o;
import d.a.a.a.s;
import d.a.a.a.t;
import d.a.a.a.v;
import d.a.a.a.w;
import d.a.a.a.x;
import d.a.a.a.y;
import d.a.a.a.z;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager {
    public interface ResultListener extends j_2 {}
    public static c_2 billingClient;
    /**
     * Set by SkuDetailsHandler from the product details; isBillingReady needs it to be non-empty.
     */
    public static String price;
    public static SkuDetails skuDetails;
    public static boolean restoreInProgress = false;
    /**
     * Runs once per product, the first time handlePurchase marks that product as purchased.
     */
    public static Runnable onSuccessCallback = null;
    /**
     * Runs when purchaseUpdateListener gets a result that is neither a success with a list nor a
     * user cancel.
     */
    public static Runnable onErrorCallback = null;

    /**
     * Ready only while the intro has not been shown, the client's a() is true, the details and a
     * non-empty price are loaded, and appLabel is set. Buying the currentScreen product sets
     * introShown, which turns this false.
     */
    public static boolean isBillingReady() {
        return !AppSettings.introShown && billingClient != null && billingClient.a() && skuDetails != null && price != null && !price.isEmpty() && AppSettings.appLabel != null;
    }
    public static void connectBilling() {
        restoreInProgress = false;
        c_2 client = billingClient;
        e_2 billingListener = new e_2() {
            // Does nothing unless the result code is 0; then it runs both queries in turn on the
            // thread that invoked it.
            public void a(g_2 billingResult) {
                if (billingResult.a == 0) {
                    List<String> skuList = new ArrayList<>();
                    skuList.add(AppSettings.currentScreen);
                    List<String> skus = new ArrayList<>(skuList);
                    SkuDetailsHandler skuDetailsHandler = new SkuDetailsHandler();

                    // Query the details of the in-app product
                    d_2 queryClient = (d_2) billingClient;
                    g_2 queryResult;
                    // When the client is not ready, or when e returns null, the handler is called
                    // with a null list, which SkuDetailsHandler ignores, so price stays unchanged.
                    if (!queryClient.a()) {
                        queryResult = t.l;
                        skuDetailsHandler.a(queryResult, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        d.c.b.d.h.l.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        queryResult = t.f;
                        skuDetailsHandler.a(queryResult, null);
                    } else {
                        ArrayList<v> skuParams = new ArrayList<>();
                        // An empty or null currentScreen throws IllegalArgumentException out of
                        // the listener.
                        for (String sku : skus) {
                            if (TextUtils.isEmpty(sku)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                            skuParams.add(new v(sku));
                        }
                        if (queryClient.e(new o(queryClient, "inapp", skuParams, skuDetailsHandler), 30000L, new y(skuDetailsHandler)) == null) {
                            queryResult = queryClient.c();
                            skuDetailsHandler.a(queryResult, null);
                        }
                    }

                    // Query the purchases already owned
                    d_2 purchasesClient = (d_2) billingClient;
                    Purchase.a purchasesResult;
                    if (!purchasesClient.a()) {
                        purchasesResult = new Purchase.a(t.l, null);
                    } else if (TextUtils.isEmpty("inapp")) {
                        d.c.b.d.h.l.a.b("BillingClient", "Please provide a valid SKU type.");
                        purchasesResult = new Purchase.a(t.f, null);
                    } else {
                        // Blocks for up to 5000 ms while waiting for the result. A timeout or
                        // cancellation gives t.m, and any other exception, including the
                        // NullPointerException raised if e returns null, gives t.j; both carry no
                        // purchases.
                        Future future = purchasesClient.e(new m(purchasesClient, "inapp"), 5000L, null);
                        try {
                            purchasesResult = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
                        } catch (TimeoutException | CancellationException e) {
                            purchasesResult = new Purchase.a(t.m, null);
                        } catch (Exception e) {
                            purchasesResult = new Purchase.a(t.j, null);
                        }
                    }
                    // Every owned purchase is processed again on each connect; the Purchased
                    // preference in handlePurchase keeps the success callback from running twice.
                    if (purchasesResult != null && purchasesResult.a != null) {
                        for (Purchase purchase : purchasesResult.a) {
                            handlePurchase(purchase);
                        }
                    }
                }
            }
            public void b() { }
        };

        // Start the connection to the billing service
        d_2 clientImpl = (d_2) client;
        g_2 connectionResult;
        // The connection state lives in a_4: states 1 and 3 are rejected with logged messages, and
        // any other value is moved to 1 before binding.
        if (clientImpl.a()) {
            d.c.b.d.h.l.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            connectionResult = t.k;
        } else {
            int connectionState = clientImpl.a_4;
            if (connectionState == 1) {
                d.c.b.d.h.l.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
                connectionResult = t.d;
            } else if (connectionState == 3) {
                d.c.b.d.h.l.a.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                connectionResult = t.l;
            } else {
                clientImpl.a_4 = 1;
                x broadcastManager = clientImpl.d_5;
                w receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiver.b records that the receiver is registered, so a repeated connect does
                // not register it again.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, filter);
                    receiver.b = true;
                }
                d.c.b.d.h.l.a.a("BillingClient", "Starting in-app billing setup.");
                // The listener is stored in the s object that serves as the service connection;
                // after a successful bind the method returns at once without calling the listener
                // here.
                clientImpl.h = new s(clientImpl, billingListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = clientImpl.f.getPackageManager().queryIntentServices(intent, 0);
                // Only the first resolved service is used, and only when it belongs to the Play
                // Store package; bindService flag 1 is Context.BIND_AUTO_CREATE.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName componentName = new ComponentName(packageName, name);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            if (clientImpl.f.bindService(bindIntent, clientImpl.h, 1)) {
                                d.c.b.d.h.l.a.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        d.c.b.d.h.l.a.b("BillingClient", message);
                    }
                }
                // Any bind failure resets the state to 0, so a later connectBilling can try again,
                // and reports t.c to the listener.
                clientImpl.a_4 = 0;
                d.c.b.d.h.l.a.a("BillingClient", "Billing service unavailable on device.");
                connectionResult = t.c;
            }
        }
        billingListener.a(connectionResult);
    }
    /**
     * Code 0 logs Success_AcknowledgePurchase and code 1 logs User_Cancelled_AcknowledgePurchase.
     * Any other code is recorded to Crashlytics and also logged without a parameter, e.g. code 2
     * gives Purchase_Acknowledge_Error_SERVICE_UNAVAILABLE.
     */
    public static b_2 acknowledgeListener = new b_2() {
        @Override
        public void a(g_2 billingResult) {String analyticsEvent;
            if (billingResult.a == 0) analyticsEvent = "Success";
            else if (billingResult.a == 1) analyticsEvent = "User_Cancelled";
            else {
                analyticsEvent = "Purchase_Acknowledge_Error_" + responseCodeToString(billingResult.a);
                AnalyticsManager.recordError(analyticsEvent);
                AnalyticsManager.logEvent(analyticsEvent, null);
                return;
            }

            AnalyticsManager.logEvent(analyticsEvent, "AcknowledgePurchase");
        }
    };
    public static void handlePurchase(Purchase purchase) {
        // Every state other than pending (4) counts as purchased
        if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            // optBoolean defaults to true, so a missing acknowledged flag skips the
            // acknowledgement.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                d.a.a.a.a params = new d.a.a.a.a();
                params.a = purchaseToken;
                b_2 listener = acknowledgeListener;
                d_2 clientImpl = (d_2) billingClient;
                g_2 result;
                // Each early failure hands acknowledgeListener a fixed result: t.l when the client
                // is not ready, t.i for an empty token, t.b when clientImpl.m is false, and the
                // client's c() result when e returns null.
                if (!clientImpl.a()) {
                    result = t.l;
                    listener.a(result);
                } else if (TextUtils.isEmpty(params.a)) {
                    d.c.b.d.h.l.a.b("BillingClient", "Please provide a valid purchase token.");
                    result = t.i;
                    listener.a(result);
                } else if (!clientImpl.m) {
                    result = t.b;
                    listener.a(result);
                } else if (clientImpl.e(new d0(clientImpl, params, listener), 30000L, new e0(listener)) == null) {
                    result = clientImpl.c();
                    listener.a(result);
                }
            }
            // Runs whatever the acknowledgement outcome. The Purchased flag, stored under the
            // purchase's own b() group, lets this block run only once per product. Buying the
            // currentScreen product sets introShown, and the event is logged as Purchase_Success_
            // followed by purchase.b().
            if (!AppUtils.getPrefBoolean(purchase.b(), "Purchased", false)) {
                if (purchase.b().equals(AppSettings.currentScreen)) AppSettings.introShown = true;
                AppUtils.setPrefBoolean(purchase.b(), "Purchased", true);
                AnalyticsManager.logEvent("Purchase Success", purchase.b());
                if (onSuccessCallback != null) onSuccessCallback.run();
            }
        } else {
            // Purchases in state 4 are consumed. When e returns non-null the method returns
            // without calling ConsumeHandler itself; otherwise ConsumeHandler gets t.l or the
            // client's c() result at once.
            String purchaseToken = purchase.a();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            h_2 params = new h_2();
            params.a = purchaseToken;
            ConsumeHandler consumeHandler = new ConsumeHandler();
            d_2 clientImpl = (d_2) billingClient;
            g_2 result;
            if (!clientImpl.a()) {
                result = t.l;
            } else {
                if (clientImpl.e(new z(clientImpl, params, consumeHandler), 30000L, new a0(consumeHandler, params)) != null) {
                    return;
                }
                result = clientImpl.c();
            }
            consumeHandler.a(result, params.a);
        }
    }
    /**
     * Unlisted codes, such as 7, come back as their number.
     */
    public static String responseCodeToString(int code) {
        String result;
        switch (code) {
            case -3: result = "SERVICE_TIMEOUT"; break;
            case -1: result = "SERVICE_DISCONNECTED"; break;
            case 0: result = "OK"; break;
            case 1: result = "USER_CANCELED"; break;
            case 2: result = "SERVICE_UNAVAILABLE"; break;
            case 3: result = "BILLING_UNAVAILABLE"; break;
            case 4: result = "ITEM_UNAVAILABLE"; break;
            case 5: result = "DEVELOPER_ERROR"; break;
            case 6: result = "ERROR"; break;
            default: result = Integer.toString(code);
        }
        return result;
    }
    public static j_2 purchaseUpdateListener = new ResultListener() {
        @Override
        public void a(g_2 billingResult, List<Purchase> purchases) {
            // A code 0 with a null list falls to the error branch and logs Purchase_Error_OK; code
            // 1 is only logged, as Cancelled_Purchase.
            if (billingResult.a == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.a == 1) AnalyticsManager.logEvent("Cancelled", "Purchase");
            else {
                String analyticsEvent = "Purchase_Error_" + responseCodeToString(billingResult.a);
                AnalyticsManager.logEvent(analyticsEvent, null);
                AnalyticsManager.recordError(analyticsEvent);
                if (onErrorCallback != null) onErrorCallback.run();
            }
        }
    };
}
