/*
 * Receives the status code and reason phrase of a non-2xx response.
 */
package com.pelviren.hh.net.callback;

/**
 * 服务器回了错误码（非 2xx）：状态码和说明
 */
public interface IError {

    void onError(int code, String msg);
}
