// Stand-in for Play Billing's BillingFlowParams: plain, holds the flow settings.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class f_2 {
    public boolean a, h;
    public String b, c, d, e;
    public int f;
    public ArrayList<SkuDetails> g;

    public f_2() {
    }
}
