/*
 * Lets the signed-in user change a name field. The submit button reads the text box, writes it
 * into the current Bmob user object and uploads it. Only after a successful update does it close
 * the screen with a simulated back key and a toast showing the new name.
 */
package com.zenrera.wwww.main.personal.settings;

import android.app.Instrumentation;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.sign.userbaean;
import com.pelviren.hh.fragments.ContentFragment;

public class NameFragment extends ContentFragment {
    private EditText medit;
    private AppCompatButton btn_name_submit;
    String name;
    @Override
    public Object setLayout() {
        return R.layout.fragment_name;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        medit=$(R.id.prname);
        btn_name_submit=$(R.id.btn_name_submit);
        name=medit.getText().toString();
        btn_name_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String  nameedit=medit.getText().toString();
                // The user is fetched at click time, so the update applies to whoever is signed in
                // at that moment.
                userbaean userbaean= BmobUser.getCurrentUser(com.zenrera.wwww.sign.userbaean.class);
                userbaean.setXm(nameedit);
                userbaean.update(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        // On a failed update nothing happens: no message is shown and the screen
                        // stays open.
                        if(e==null){
                            simulateKey(KeyEvent.KEYCODE_BACK);
                            Toast.makeText(getProxyActivity(),"设置姓名是"+nameedit,Toast.LENGTH_LONG).show();
                        }
                    }
                });


            }
        });




    }


    /**
     * Sends the key on a new thread, because Instrumentation's synchronous send may not be called
     * from the main thread. Any exception is caught and dropped, leaving the screen as it was.
     */
    public static void simulateKey(final int KeyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst=new Instrumentation();
                    inst.sendKeyDownUpSync(KeyCode);
                } catch (Exception e) {

                }
            }

        }.start();

    }


}
