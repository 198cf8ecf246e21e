/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.exception.BmobException (the Bmob SDK is served
 * by no registry here): the error a Bmob callback receives, carrying the reason as its message.
 */
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
