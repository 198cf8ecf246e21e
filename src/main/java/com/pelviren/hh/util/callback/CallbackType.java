package com.pelviren.hh.util.callback;

/**
 * 全局回调的标记
 */
public enum CallbackType {
    //裁剪（或原样取用）的图片，参数为图片的Uri
    ON_CROP
}
