/*
 * Builds the paid-upgrade screen: an optional title and intro body, the app label, then either a
 * buy button showing BillingManager.price or a text explaining that buying is unavailable,
 * followed by a decline button. The buy listener logs analytics, shows a progress dialog and
 * checks a one-item SkuDetails list. It then runs the billing client's capability checks inline,
 * passing each failure result to the client's ResultListener, and on success starts
 * ProxyBillingActivity with the returned buy intent. Afterwards it stores runnables in
 * BillingManager that dismiss the dialog and show a toast, navigating home on success. The decline
 * button always navigates to d.c.b.e.a.screenAfterBuy.
 */
package com.cyvalin.androidutils.Ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.analytics.AnalyticsManager;
import app.billing.BillingManager;
import app.billing.BillingManager.ResultListener;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.cyvalin.mentalCalendar.R;

import d.a.a.a.d_2;
import d.a.a.a.f_2;
import d.a.a.a.g_2;
import d.a.a.a.k0;
import d.a.a.a.l0;
import d.a.a.a.t;
import d.b.f0.m;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyPaidVersionFragment extends Fragment {

    public StackElement buyButtonLayout;
    public StackElement noThanksLayout;

    /**
     * Only defers to the superclass; all view state is built in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.buy_paid_version_fragment, container, false);
        LinearLayout linearLayout = view.findViewById(R.id.linear_paidversion);

        if (AppSettings.appName != null) {
            AppUtils.addTitleView(linearLayout, AppSettings.appName + " Pro");
        }

        if (AppSettings.introBody != null) {
            ConstraintLayout layout = view.findViewById(R.id.paidversion_constraint);
            AppUtils.addIntroBody(layout);
        }

        TextElement appLabel = new TextElement(AppSettings.appLabel);
        appLabel.margin.setAll(20);
        appLabel.gravity = Gravity.LEFT;
        appLabel.textSize = 20;
        appLabel.build(linearLayout);

        // Readiness is read here for the buy button and again further down for the decline label,
        // so each element reflects the value at the moment it is built.
        if (BillingManager.isBillingReady()) {

            // The price is read once while the view is built, so the label keeps this text until
            // the view is created again.
            String price = BillingManager.price;
            buyButtonLayout = new StackElement();
            buyButtonLayout.margin.setBounds(20, 5, 20, 5);
            buyButtonLayout.padding.setAll(10);
            buyButtonLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The first child is a glyph drawn with customFont in green; the second child carries
            // the price text in the muted theme colour.
            TextElement buttonText = new TextElement("\uf00c");
            buttonText.customFont = true;
            buttonText.textColor = 0xff11ee77;
            buyButtonLayout.children.add(buttonText);
            buttonText = new TextElement("Buy now for " + price);
            buttonText.textColor = ThemeColors.mutedColorAlt;
            buyButtonLayout.children.add(buttonText);

            View.OnClickListener buyListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    AnalyticsManager.logEvent("Clicked_Buy_Button", "Purchase");
                    m.b(requireContext().getApplicationContext()).a.d("fb_mobile_initiated_checkout", null);
                    // The dialog is shown before the purchase launch and is closed only by the
                    // onSuccess or onError runnables below.
                    final ProgressDialog progressDialog = new ProgressDialog(requireContext());
                    progressDialog.setTitle("Processing");
                    progressDialog.setMessage("Processing payment...");
                    progressDialog.show();
                    // The activity captured here supplies the PROXY_PACKAGE extra and is used to
                    // start ProxyBillingActivity.
                    Activity parentActivity = BuyPaidVersionFragment.this.requireActivity();
                    SkuDetails skuDetails = BillingManager.skuDetails;
                    // Navigates with the clicked view v, so v must still be attached to a
                    // navigation host when this runs.
                    Runnable onSuccess = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(requireContext(), "Purchase successful!", Toast.LENGTH_LONG).show();
                            FragmentSwitcher.navigateWithDefaultAnimation(AppSettings.homeTitle, Navigation.findNavController(v));
                        }
                    };
                    Runnable onError = new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            Toast.makeText(requireContext(), "Purchase error. You may have an invalid payment method or no internet connection.", Toast.LENGTH_LONG).show();
                        }
                    };
                    // The list holds exactly one element here; a null BillingManager.skuDetails
                    // throws "SKU cannot be null." in the loop below.
                    final ArrayList<SkuDetails> list = new ArrayList<>();
                    list.add(skuDetails);
                    if (list.isEmpty()) {
                        throw new IllegalArgumentException("SkuDetails must be provided.");
                    }
                    for (SkuDetails details : list) {
                        if (details == null) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                    }
                    // Only lists of two or more are checked: every entry must match the first
                    // one's b() and c(), so two SKUs whose b() values are "inapp" and "subs"
                    // throw.
                    if (list.size() > 1) {
                        SkuDetails first = list.get(0);
                        String type = first.b();
                        for (SkuDetails details : list) {
                            if (!type.equals(details.b())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = first.c();
                        for (SkuDetails details : list) {
                            if (!packageName.equals(details.c())) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }

                    // flowParams.a becomes true whenever the first SKU's c() is non-empty; all
                    // other fields are cleared, and g holds the list. Further down, c is read as
                    // the SKU to replace, b as the account id, f as the proration mode, h as the
                    // vr flag and d as the old purchase token.
                    f_2 flowParams = new f_2();
                    flowParams.a = !list.get(0).c().isEmpty();
                    flowParams.b = null;
                    flowParams.e = null;
                    flowParams.c = null;
                    flowParams.d = null;
                    flowParams.f = 0;
                    flowParams.g = list;
                    flowParams.h = false;
                    // The cast throws a ClassCastException if BillingManager.billingClient holds
                    // any other type.
                    d_2 billingClient = (d_2) BillingManager.billingClient;

                    // launches the purchase flow; every failure is reported to the purchase listener
                    launch:
                    {
                        g_2 result;
                        // When a() returns false, t.l goes straight to the listener and no other
                        // check runs. Each branch below ends either by reporting to the listener
                        // or by starting the activity or calling d(errorResult).
                        if (!billingClient.a()) {
                            result = t.l;
                            ((ResultListener) billingClient.d_5.b.a_4).a(result, null);
                        } else {
                            ArrayList<SkuDetails> skus = new ArrayList<>();
                            skus.addAll(flowParams.g);
                            SkuDetails firstSku = skus.get(0);
                            String skuType = firstSku.b();
                            // A SKU whose type is "subs" needs the client flag i; without it t.n
                            // is reported.
                            if (skuType.equals("subs") && !billingClient.i) {
                                d.c.b.d.h.l.a.b("BillingClient", "Current client doesn't support subscriptions.");
                                result = t.n;
                                ((ResultListener) billingClient.d_5.b.a_4).a(result, null);
                            } else {
                                String oldSku = flowParams.c;
                                // oldSku is flowParams.c, which this listener sets to null, so
                                // this branch is not taken with these params.
                                if (oldSku != null && !billingClient.j) {
                                    d.c.b.d.h.l.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                                    result = t.o;
                                    ((ResultListener) billingClient.d_5.b.a_4).a(result, null);
                                } else if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0 || flowParams.a)
                                        && !billingClient.l) {
                                    // Because flowParams.a is true whenever the first SKU has a
                                    // non-empty c(), this branch reports t.g for such a SKU when
                                    // flag l is false.
                                    d.c.b.d.h.l.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    result = t.g;
                                    ((ResultListener) billingClient.d_5.b.a_4).a(result, null);
                                } else if (skus.size() <= 1 || billingClient.o) {
                                    // Joins the toString of each SkuDetails with ", ", so two
                                    // items give "A, B"; the string is used only in log messages.
                                    String skuNames = "";
                                    for (int i = 0; i < skus.size(); i++) {
                                        skuNames = skuNames + skus.get(i);
                                        if (i < skus.size() - 1) {
                                            skuNames = skuNames.concat(", ");
                                        }
                                    }
                                    d.c.b.d.h.l.a.a("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                                    g_2 launchResult;
                                    // Leaving this block through break failure reports
                                    // launchResult to the listener; break launch skips that
                                    // report.
                                    failure:
                                    {
                                        Callable callable;
                                        // With flag l set, k0 receives a bundle of extra params
                                        // and a chosen API version; otherwise l0 is used when an
                                        // old SKU is given and d.a.a.a.l when it is not.
                                        if (billingClient.l) {
                                            boolean pendingSupported = billingClient.m;
                                            boolean pendingEnabled = billingClient.q;
                                            // The bundle is created from d.a.c.a.a.x with the key
                                            // playBillingLibraryVersion and billingClient.b; each
                                            // key after it is added only when its source value is
                                            // set.
                                            Bundle extraParams = d.a.c.a.a.x("playBillingLibraryVersion", billingClient.b);
                                            int prorationMode = flowParams.f;
                                            if (prorationMode != 0) {
                                                extraParams.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                extraParams.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.e)) {
                                                extraParams.putString("obfuscatedProfileId", flowParams.e);
                                            }
                                            if (flowParams.h) {
                                                extraParams.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                extraParams.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d)) {
                                                extraParams.putString("oldSkuPurchaseToken", flowParams.d);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("paymentsSessionData", null);
                                            }
                                            // enablePendingPurchases is added only when both m and
                                            // q are true.
                                            if (pendingSupported && pendingEnabled) {
                                                extraParams.putBoolean("enablePendingPurchases", true);
                                            }
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            int skuCount = skus.size();
                                            boolean hasOfferIdToken = false;
                                            boolean hasOfferId = false;
                                            boolean hasOfferType = false;
                                            // Each offer list gets exactly one entry per SKU,
                                            // empty or 0 included, so indexes line up with skus;
                                            // the three has-flags record whether any entry carries
                                            // a real value. skuDetailsTokens, by contrast,
                                            // collects only non-empty tokens.
                                            for (int i = 0; i < skuCount; i++) {
                                                SkuDetails details = skus.get(i);
                                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                    skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                                }
                                                String originalJson = details.a;
                                                String offerIdToken = "";
                                                // offer_id_token is parsed from the raw JSON string;
                                                // a JSONException leaves it as "", which counts as
                                                // absent.
                                                try {
                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                } catch (JSONException e) {
                                                }
                                                String offerId = details.b.optString("offer_id");
                                                int offerType = details.b.optInt("offer_type");
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(Integer.valueOf(offerType));
                                                hasOfferType |= offerType != 0;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            // Offer tokens need flag o; without it, t.h is
                                            // reported through the failure block and no request is
                                            // sent.
                                            if (hasOfferIdToken) {
                                                if (!billingClient.o) {
                                                    launchResult = t.h;
                                                    break failure;
                                                }
                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (hasOfferId) {
                                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }
                                            if (hasOfferType) {
                                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }
                                            boolean hasPackageName;
                                            // hasPackageName feeds the API version choice below.
                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                extraParams.putString("skuPackageName", firstSku.c());
                                                hasPackageName = true;
                                            } else {
                                                hasPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("accountName", null);
                                            }
                                            // additionalSkus takes a() of every SKU after the
                                            // first, so three SKUs give two entries.
                                            if (skus.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                                for (int i = 1; i < skus.size(); i++) {
                                                    additionalSkus.add(skus.get(i).a());
                                                }
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                            }
                                            // The proxy package is copied from the activity's
                                            // intent; its version comes from the package manager
                                            // of billingClient.e, and a missing package records
                                            // "package not found".
                                            if (!TextUtils.isEmpty(parentActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = parentActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                                extraParams.putString("proxyPackage", proxyPackage);
                                                try {
                                                    extraParams.putString("proxyPackageVersion",
                                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    extraParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Chooses 15 when p is set and a package name was
                                            // added, else 9 when m is set, else 7 when
                                            // flowParams.h is true, else 6. With this listener's
                                            // params h is false, so a client without p or m gets
                                            // 6.
                                            int apiVersion = billingClient.p && hasPackageName ? 15 : billingClient.m ? 9 : flowParams.h ? 7 : 6;
                                            callable = new k0(billingClient, apiVersion, firstSku, skuType, flowParams, extraParams);
                                        } else {
                                            callable = oldSku != null ? new l0(billingClient, flowParams, firstSku)
                                                    : new d.a.a.a.l(billingClient, firstSku, skuType);
                                        }
                                        // The callable goes through billingClient.e with 5000 ms,
                                        // and the result is awaited for up to 5000 ms. A timeout
                                        // or cancellation reports t.m; any other exception reports
                                        // t.l.
                                        Future future = billingClient.e(callable, 5000L, null);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            // A non-zero response code is logged, wrapped in a new
                                            // g_2 whose a holds the code, and passed to
                                            // billingClient.d; break launch then skips the
                                            // listener. Code 0 starts ProxyBillingActivity with
                                            // the BUY_INTENT pending intent.
                                            int responseCode = d.c.b.d.h.l.a.d(response, "BillingClient");
                                            d.c.b.d.h.l.a.e(response, "BillingClient");
                                            if (responseCode != 0) {
                                                d.c.b.d.h.l.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                g_2 errorResult = new g_2();
                                                errorResult.a = responseCode;
                                                billingClient.d(errorResult);
                                                break launch;
                                            }
                                            Intent intent = new Intent(parentActivity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            parentActivity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            d.c.b.d.h.l.a.b("BillingClient",
                                                    "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                            launchResult = t.m;
                                            break failure;
                                        } catch (Exception e) {
                                            d.c.b.d.h.l.a.b("BillingClient",
                                                    "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                            launchResult = t.l;
                                            break failure;
                                        }
                                        // Reaching this point means the activity was started;
                                        // break launch leaves without calling the listener.
                                        g_2 okResult = t.k;
                                        break launch;
                                    }
                                    ((ResultListener) billingClient.d_5.b.a_4).a(launchResult, null);
                                } else {
                                    d.c.b.d.h.l.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = t.p;
                                    ((ResultListener) billingClient.d_5.b.a_4).a(result, null);
                                }
                            }
                        }
                    }
                    // Both runnables go into static BillingManager fields and run only when other
                    // code calls them; a later click replaces them.
                    BillingManager.onErrorCallback = onError;
                    BillingManager.onSuccessCallback = onSuccess;
                }
            };
            // attach the listener to an already built view and keep it for later builds
            View buyView = buyButtonLayout.view;
            if (buyView != null) {
                buyView.setOnClickListener(buyListener);
            }
            buyButtonLayout.clickListener = buyListener;
            buyButtonLayout.build(linearLayout);
        } else {
            // Shown instead of the buy button when BillingManager.isBillingReady() returns false.
            TextElement failMessage = new TextElement("You can't buy the pro version at the moment. This may be because you aren't connected to the internet or you aren't signed in to your google account or you don't have a valid card registered with your google account.");
            failMessage.margin.setAll(20);
            failMessage.gravity = Gravity.LEFT;
            failMessage.textSize = 20;
            failMessage.build(linearLayout);
        }

        noThanksLayout = new StackElement();
        noThanksLayout.margin.setBounds(20, 5, 20, 5);
        noThanksLayout.padding.setAll(10);
        noThanksLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextElement label;
        // When billing is ready the row gets a red glyph and "No thanks"; otherwise it has a
        // single "Continue" label. The muted colour is applied only to the final text label.
        if (BillingManager.isBillingReady()) {
            label = new TextElement("\uf00d");
            label.customFont = true;
            label.textColor = 0xffee5555;
            noThanksLayout.children.add(label);
            label = new TextElement("No thanks");
        } else {
            label = new TextElement("Continue");
        }
        label.textColor = ThemeColors.mutedColorAlt;
        noThanksLayout.children.add(label);

        View.OnClickListener noThanksListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.logEvent("Clicked_No_Button", "Purchase");
                // The click is logged before navigating, and the destination is the same whether
                // or not billing was ready.
                FragmentSwitcher.navigateWithDefaultAnimation(d.c.b.e.a.screenAfterBuy, Navigation.findNavController(v));
            }
        };
        View noThanksView = noThanksLayout.view;
        if (noThanksView != null) {
            noThanksView.setOnClickListener(noThanksListener);
        }
        noThanksLayout.clickListener = noThanksListener;
        noThanksLayout.build(linearLayout);

        return view;
    }
}
