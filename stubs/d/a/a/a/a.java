// Stand-in for Play Billing's AcknowledgePurchaseParams: plain, holds the purchase token.
package d.a.a.a;

public class a {
    public String a;

    public a() {
    }
}
