/*
 * Receives the whole response body, already read into a string.
 */
package com.pelviren.hh.net.callback;

/**
 * 请求成功（2xx）：拿到响应体
 */
public interface ISuccess {

    void onSuccess(String response);
}
