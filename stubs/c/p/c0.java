// Stand-in for AndroidX ViewModelProvider.KeyedFactory: abstract, creates a view model for a key.
package c.p;

public abstract class c0 extends e0 implements b0 {
    public abstract <T extends z> T c(String key, Class<T> modelClass);
}
