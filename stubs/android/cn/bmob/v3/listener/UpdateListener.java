/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.listener.UpdateListener: the callback of
 * BmobObject.update and BmobUser.resetPasswordByEmail.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {

    public abstract void done(BmobException e);
}
