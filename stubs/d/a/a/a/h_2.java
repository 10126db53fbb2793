// Stand-in for Play Billing's ConsumeParams: plain, holds the purchase token.
package d.a.a.a;

public class h_2 {
    public String a;

    public h_2() {
    }
}
