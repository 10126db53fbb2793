// Stand-in for AndroidX ViewModel: plain, onCleared does nothing.
package androidx.lifecycle;

public class ViewModel {
    public ViewModel() {
    }

    public void onCleared() {
    }
}
