/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.listener.FindListener: the callback of
 * BmobQuery.findObjects. Its type argument names the class (table) the query reads.
 */
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {

    public abstract void done(List<T> list, BmobException e);
}
