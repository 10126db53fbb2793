// Stand-in for Play Billing's BillingClient: plain, abstract readiness check.
package d.a.a.a;

public abstract class c_2 {
    public abstract boolean a();
}
