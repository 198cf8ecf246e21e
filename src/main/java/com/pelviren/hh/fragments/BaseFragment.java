/*
 * Base fragment that builds its root view in onCreateView from whatever setLayout returns and
 * passes it to onBindView before returning it, so subclasses wire up views there with $(id).
 * onAttach keeps the host activity for getProxyActivity.
 */
package com.pelviren.hh.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelviren.hh.activities.ProxyActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 所有fragment的基类：setLayout()给出布局（layout id或View，null为空布局），onBindView绑定视图
 */
public abstract class BaseFragment extends SupportFragment {

    private View mRootView = null;
    private FragmentActivity mActivity = null;

    public abstract Object setLayout();

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final Object layout = setLayout();
        if (layout instanceof Integer) {
            // attachToRoot is false: the container only supplies layout parameters, and the
            // fragment manager adds the view itself.
            mRootView = inflater.inflate((int) layout, container, false);
        } else if (layout instanceof View) {
            mRootView = (View) layout;
        } else if (layout == null) {
            mRootView = new FrameLayout(inflater.getContext());
        } else {
            throw new ClassCastException("setLayout() type must be int or View!");
        }
        onBindView(savedInstanceState, mRootView);
        return mRootView;
    }

    public final ProxyActivity getProxyActivity() {
        return (ProxyActivity) mActivity;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int viewId) {
        if (mRootView != null) {
            return (T) mRootView.findViewById(viewId);
        }
        throw new NullPointerException("rootView IS NULL");
    }
}
