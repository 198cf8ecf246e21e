// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (no registry here serves
// the library): an AppCompatActivity that loads the root fragment into a container and handles the
// back key through the fragments: the top visible fragment (its own top child first) may consume it
// in onBackPressedSupport; otherwise the top of its stack is popped, and with nothing left to pop
// the activity finishes.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /** Nothing in the fragments took the back key. */
    public void onBackPressedSupport() {
        finish();
    }

    private static boolean dispatchBackPressed(FragmentManager manager) {
        final Fragment top = topVisible(manager);
        if (top == null) {
            return false;
        }
        if (dispatchBackPressed(top.getChildFragmentManager())) {
            return true;
        }
        if (top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport()) {
            return true;
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    private static Fragment topVisible(FragmentManager manager) {
        final List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            final Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                return fragment;
            }
        }
        return null;
    }
}
