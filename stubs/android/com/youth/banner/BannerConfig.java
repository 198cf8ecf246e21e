// Stand-in for youth banner 1.4's com.youth.banner.BannerConfig (not served here): the style and
// indicator-gravity values Banner understands. Callers also pass the literal -1 (a style with
// neither dots nor title).
package com.youth.banner;

public class BannerConfig {

    /** Style: indicator dots plus the current page's title. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    /** Indicator gravity: the dots are centred. */
    public static final int CENTER = 6;
}
