/*
 * BaseViewHolder subclass adding one helper that sets FoldTextView text.
 */
package com.pelvebex.zz.ui.recycler;

import android.support.annotation.IdRes;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvebex.zz.ui.View.FoldTextView;

//多种viewhold
public class MultipleViewHolder extends BaseViewHolder {

    public MultipleViewHolder(View view) {
        super(view);
    }

    /**
     * The view at viewId must be a FoldTextView; String.valueOf turns a null value into the text
     * "null".
     */
    public BaseViewHolder setfontText(@IdRes int viewId, CharSequence value) {
        ((FoldTextView) getView(viewId)).setText(String.valueOf(value));
        return this;
    }


}
