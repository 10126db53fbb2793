// Stand-in for Play Billing's BillingResult: plain, holds a response code.
package d.a.a.a;

public class g_2 {
    public int a;

    public g_2() {
    }
}
