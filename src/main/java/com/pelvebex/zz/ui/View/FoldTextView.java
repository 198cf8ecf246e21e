/*
 * Shows at most three lines of text, cut with an ellipsis, and each tap switches between that
 * limit and no limit; setting new text always returns it to the folded state.
 */
package com.pelvebex.zz.ui.View;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

//可折叠的文字：长文字先只显示几行，点一下展开，再点收起
public class FoldTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 3;
    private boolean mFolded = true;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLD_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFolded(!mFolded);
            }
        });
    }

    // New text starts folded again.
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setFolded(true);
    }

    private void setFolded(boolean folded) {
        mFolded = folded;
        // Integer.MAX_VALUE removes the line limit, so the ellipsis only appears while folded text
        // is cut.
        setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
    }
}
