/*
 * Shows a suggestion form whose button only displays a thank-you toast; the handler reads no input
 * and sends nothing.
 */
package com.zenrera.wwww.main.personal.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class UserText extends ContentFragment {
    private Button button;
    private EditText medittext;
    @Override
    public Object setLayout() {
        return R.layout.fragment_usertext;
    }

    @Override

    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        button=$(R.id.ps_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast takes the proxy activity as its context, so it is shown through the
                // host activity.
                Toast.makeText(getProxyActivity(),"感谢您的提议",Toast.LENGTH_LONG).show();

            }
        });


    }
}
