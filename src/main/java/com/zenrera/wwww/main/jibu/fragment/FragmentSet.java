/*
 * Lets the user edit the daily step goal: the text field is filled with the value stored under
 * GOAL, and the save button writes the field's trimmed text back under the same key and shows a
 * short toast.
 */
package com.zenrera.wwww.main.jibu.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.storage.LattePreference;

/**
 * 初始设置：每天的目标步数，保存在偏好里，运动页显示它
 */
public class FragmentSet extends ContentFragment {

    public static final String GOAL = "jibu_goal";

    @Override
    public Object setLayout() {
        return R.layout.jibu_set;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final EditText goal = $(R.id.jibu_set_goal);
        goal.setText(LattePreference.getCustomAppProfile(GOAL));
        $(R.id.jibu_set_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored as text after trimming, with no check that it is a number.
                LattePreference.addCustomAppProfile(GOAL, goal.getText().toString().trim());
                Toast.makeText(getContext(), R.string.jibu_saved, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
