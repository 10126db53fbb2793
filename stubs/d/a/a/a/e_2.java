// Stand-in for Play Billing's BillingClientStateListener: interface.
package d.a.a.a;

public interface e_2 {
    void a(g_2 result);

    void b();
}
