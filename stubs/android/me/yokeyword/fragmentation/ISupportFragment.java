// Stand-in for Fragmentation's me.yokeyword.fragmentation.ISupportFragment (no registry here serves
// the library): the fragment type its stack methods take, with the callbacks the app's fragments use.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    /** True when the fragment has handled the back key itself. */
    boolean onBackPressedSupport();

    /** Runs once, after the view is made, when the fragment is first visible. */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    /** Runs when the fragment has entered (there are no transition animations here). */
    void onEnterAnimationEnd(Bundle savedInstanceState);
}
