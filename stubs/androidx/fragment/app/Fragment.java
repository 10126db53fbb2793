// Stand-in for AndroidX Fragment: an android.app.Fragment with the require* lookups and a view-model store.
package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Its default factory only calls a public no-argument constructor, unlike AndroidX, whose default
 * factory also builds view models that take an Application or a SavedStateHandle.
 */
public class Fragment extends android.app.Fragment {
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public FragmentActivity requireActivity() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (FragmentActivity) getActivity();
    }

    public Context requireContext() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getActivity();
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }
}
