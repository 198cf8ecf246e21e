/*
 * Takes no arguments, so the cause of the failed request is not passed on.
 */
package com.pelviren.hh.net.callback;

/**
 * 请求没有完成（连不上、超时、读取中断）
 */
public interface IFailure {

    void onFailure();
}
