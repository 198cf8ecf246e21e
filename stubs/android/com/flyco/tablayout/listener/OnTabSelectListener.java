// Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.OnTabSelectListener (not served
// here): told when a tab is tapped, onTabSelect for another tab, onTabReselect for the current one.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
