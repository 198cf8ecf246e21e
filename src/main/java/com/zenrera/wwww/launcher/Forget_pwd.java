/*
 * Screen for requesting a password-reset email through Bmob: clicking the email field sends its
 * current text to BmobUser.resetPasswordByEmail, and the callback shows a toast for success or
 * failure.
 */
package com.zenrera.wwww.launcher;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zenrera.wwww.R;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;

public class Forget_pwd extends ContentFragment {
    private AppCompatEditText emailEdit;

    @Override
    public Object setLayout() {
        return R.layout.forget_pwd;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        emailEdit = $(R.id.forget_password_et);
        // The listener sits on the edit text itself, so the request fires when the field is
        // clicked rather than from a separate button, and each click sends another request.
        emailEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only null is rejected; an empty string passes this check and is sent as the
                // email.
                if (emailEdit.getText() != null)
                    resetPasswordByEmail(emailEdit.getText().toString());
            }
        });

    }

    //发送重置密码的邮箱
    private void resetPasswordByEmail(String email) {
        BmobUser.resetPasswordByEmail(email, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                // A null exception means the reset was accepted; any BmobException, whether from
                // the network or an unknown address, falls to one generic failure message.
                if (e == null) {
                    Toast.makeText(Latte.getApplicationContext(), "发送成功 清去注册邮箱修改", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Latte.getApplicationContext(), "发送失败 请检查网络或者邮箱不存在", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
