// Stand-in for AndroidX Fragment: an android.app.Fragment routing onCreate/onCreateView to H/Q.
package c.m.b;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.p.b0;
import c.p.f0;
import c.p.z;

public class e_2 extends Fragment {
    public boolean J;
    public final f0 viewModelStore = new f0();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        J = true;
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public f_2 k() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (f_2) getActivity();
    }

    public Context n() {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return getActivity();
    }

    public f0 j() {
        return viewModelStore;
    }

    public b0 o() {
        return new b0() {
            @Override
            public <T extends z> T a(Class<T> modelClass) {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }
}
