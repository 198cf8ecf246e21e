/*
 * Describes an icon font for the Iconify library, pairing the EcIcons constants with glyphs from
 * iconfont.ttf.
 */
package com.zenrera.wwww.icon;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

/**
 * 图标
 */

public class  FontEcModule implements IconFontDescriptor {
    @Override
    public Icon[] characters() {
        return EcIcons.values();
    }

    @Override
    public String ttfFileName() {
        return "iconfont.ttf";
    }
}
