// Stand-in for AndroidX ViewModelProvider.Factory: interface creating a view model of a class.
package c.p;

public interface b0 {
    <T extends z> T a(Class<T> modelClass);
}
