// Stand-in for Play Billing's SkuDetailsResponseListener: interface.
package d.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k {
    void a(g_2 result, List<SkuDetails> skuDetails);
}
