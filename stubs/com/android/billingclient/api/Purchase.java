// Stand-in for Play Billing's Purchase: plain, a JSON holder (the billing stand-in never creates one).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public String a() {
        return c.optString("purchaseToken");
    }

    public String b() {
        return c.optString("productId");
    }

    public static class a {
        public final List<Purchase> a;

        public a(d.a.a.a.g_2 result, List<Purchase> purchases) {
            a = purchases;
        }
    }
}
