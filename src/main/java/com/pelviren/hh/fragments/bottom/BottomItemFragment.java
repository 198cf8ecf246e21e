package com.pelviren.hh.fragments.bottom;

import com.pelviren.hh.fragments.ContentFragment;

/**
 * 底栏的页面，是BaseBottomFragment的子fragment
 */
public abstract class BottomItemFragment extends ContentFragment {
}
