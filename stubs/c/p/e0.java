// Stand-in for AndroidX ViewModelProvider.OnRequeryFactory: plain, b() does nothing.
package c.p;

public class e0 {
    public void b(z viewModel) {
    }
}
