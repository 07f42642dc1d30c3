package com.quatavel.wxbuser.request.bean;

/**
 * The server's answer to every call: status 1 means success, msg is the server's text and result
 * the data, null when the server sends none.
 */
public class BaseBean<T> {
    private int status;
    private String msg;
    private T result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
