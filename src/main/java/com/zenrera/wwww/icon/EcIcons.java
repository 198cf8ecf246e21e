/*
 * Two custom font icons for Iconify; each constant pairs a key with the character drawn from the
 * font.
 */
package com.zenrera.wwww.icon;

import com.joanzapata.iconify.Icon;

/**
 * iconfont.ttf中的图标，写作{icon-xxx}
 */
public enum EcIcons implements Icon {
    icon_home('\u2302'),
    icon_star('\u2605');

    private final char character;

    EcIcons(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        // icon_home becomes icon-home, matching the {icon-home} syntax.
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
