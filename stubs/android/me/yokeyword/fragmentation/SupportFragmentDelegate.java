// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragmentDelegate: the stack
// operations of one fragment, done as plain support-library fragment transactions.
// start: adds the new fragment over the top of this one's stack in the same container (on the back stack);
// pop: takes the top of this fragment's stack off; loadRootFragment / loadMultipleRootFragment /
// showHideFragment: child fragments of this fragment in one of its containers.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

public class SupportFragmentDelegate {

    private final Fragment mFragment;

    SupportFragmentDelegate(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void start(ISupportFragment to) {
        Fragment from = mFragment;
        // A page of a ViewPager has no container of its own to stack on: its host's is used
        while (from.getParentFragment() != null && from.getView() != null
                && from.getView().getParent() instanceof ViewPager) {
            from = from.getParentFragment();
        }
        // The new fragment covers the top of the stack in that container
        Fragment top = from;
        for (Fragment fragment : from.getFragmentManager().getFragments()) {
            if (fragment != null && fragment.getId() == from.getId() && !fragment.isHidden()) {
                top = fragment;
            }
        }
        from.getFragmentManager().beginTransaction()
                .add(from.getId(), (Fragment) to)
                .hide(top)
                .addToBackStack(null)
                .commit();
    }

    public void pop() {
        mFragment.getFragmentManager().popBackStack();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mFragment.getChildFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment)
                .commit();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        final FragmentTransaction transaction = mFragment.getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            transaction.add(containerId, (Fragment) toFragments[i]);
            if (i != showPosition) {
                transaction.hide((Fragment) toFragments[i]);
            }
        }
        transaction.commit();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        mFragment.getChildFragmentManager().beginTransaction()
                .show((Fragment) showFragment)
                .hide((Fragment) hideFragment)
                .commit();
    }
}
