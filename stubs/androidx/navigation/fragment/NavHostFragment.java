// Stand-in for AndroidX NavHostFragment: real work, hosts the NavController and the container destinations are shown in.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    public int graphId;
    public NavController navController;

    public NavHostFragment() {
    }

    public static NavController findNavController(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment && ((NavHostFragment) current).navController != null) {
                return ((NavHostFragment) current).navController;
            }
        }
        if (fragment.getView() != null) {
            return Navigation.findNavController(fragment.getView());
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Reads only navGraph, in no namespace; the defaultNavHost attribute that AndroidX also
        // reads is ignored, so system back is not routed through this host.
        graphId = attrs.getAttributeResourceValue(null, "navGraph", graphId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (navController == null) {
            // savedInstanceState is never read, so a re-created host starts with an empty back
            // stack; AndroidX restores the controller's saved state here.
            navController = new NavController(getActivity(), graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework replaces the root view's id with the <fragment> id, so the
        // destinations go into an inner container with an id of its own.
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        root.addView(frame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setTag(navController);
        navController.fragmentManager = getChildFragmentManager();
        navController.containerId = frame.getId();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (navController.backStack.isEmpty()) {
            navController.navigate(navController.graph, null, null, null);
        }
    }
}
