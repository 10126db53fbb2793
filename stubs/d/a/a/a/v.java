// Stand-in for Play Billing's SKU wrapper: plain, holds the SKU.
package d.a.a.a;

public class v {
    public v(String sku) {
    }
}
