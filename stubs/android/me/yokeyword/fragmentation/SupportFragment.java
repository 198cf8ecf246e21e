// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (no registry here serves
// the library): a support-library Fragment with the stack methods (through getSupportDelegate()) and
// the callbacks the app uses. onLazyInitView runs once, after the view is made, when the fragment is
// first visible: not hidden, its page shown in a ViewPager, and no hidden fragment above it.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    private boolean mLazyInitDone = false;
    private Bundle mSavedInstanceState = null;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        onEnterAnimationEnd(savedInstanceState);
        dispatchVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            dispatchVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        if (getView() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) {
                return;
            }
        }
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).dispatchVisible();
            }
        }
    }
}
