/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.listener.SaveListener: the callback of
 * BmobObject.save, given the new object's objectId.
 */
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {

    public abstract void done(T result, BmobException e);
}
