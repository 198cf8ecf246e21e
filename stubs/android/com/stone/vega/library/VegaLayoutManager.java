// Stand-in for VegaLayoutManager's com.stone.vega.library.VegaLayoutManager (not served here): a
// plain vertical list layout (a LinearLayoutManager), without the library's stacking effect.
package com.stone.vega.library;

import android.support.v7.widget.LinearLayoutManager;

public class VegaLayoutManager extends LinearLayoutManager {

    public VegaLayoutManager() {
        // LinearLayoutManager does not use the context it is given.
        super(null, VERTICAL, false);
    }
}
