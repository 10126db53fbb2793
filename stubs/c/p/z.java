// Stand-in for AndroidX ViewModel: plain, d() (onCleared) does nothing.
package c.p;

public class z {
    public z() {
    }

    public void d() {
    }
}
