/*
 * Defines the app's exception type, which carries an integer code and a description, together with
 * named codes for token, server, network and account errors. It also defines a nested
 * HttpThrowable and a static handleThrowable that turns transport and parsing throwables into an
 * HttpThrowable. Each HttpThrowable holds an errorType and a Chinese user message. The observers
 * in this package build AException either from a response's status and message or with NO_DATA
 * when a successful response has no result.
 */
package com.quatavel.wxbuser.common;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class AException extends Exception {
    private static final long serialVersionUID = 1L;
    /**
     * 未知错误信息
     */
    public final static int UNKNOWN = -1;
    public final static int TOKEN_INVALID = 2000;
    //表示Token错误或者过期
    public final static int TOKEN_EXPIRED = 2001;
    public final static int NOT_PERMISSION = 2002;

    public final static int INVALID_PARAM = 1002;

    /**
     * 服务器数据异常
     */
    public static final int SERVER = 1000;
    public static final int SERVER_DB = 1001;

    /**
     * 系统网络异常
     */
    public final static int SYS_NETWORK = 101;
    /**
     * 网络超时异常
     */
    public final static int SYS_TIMEOUT = 102;

    /**
     * 账号已被注册
     */
    public final static int ACCOUNT_EXIST = 3000;
    /**
     * 真实姓名已被注册
     */
    public final static int ACCOUNT_NAME_EXIST = 3001;
    /**
     * 账号未注册
     */
    public final static int ACCOUNT_NOT_EXIST = 3002;

    /**
     * 账号被删除
     */
    public final static int ACCOUNT_DELETED = 3003;
    /**
     * 账号未激活
     */
    public final static int ACCOUNT_NO_ACTIVATED = 3004;
    /**
     * 激活链接已失效
     */
    public final static int INVALID_ACTIVATE_LINK = 3005;
    /**
     * 密码输入错误
     */
    public final static int INVALID_PASSWORD = 3006;


    /**
     * These defaults stay in place for every constructor except (int, String), so getCode()
     * returns -1 and getDesc() returns an empty string for them.
     */
    protected int code = UNKNOWN;
    protected String desc = "";
    public static final int NO_ERROR = 60928;
    /**
     * The observers use NO_DATA when a response has status 1 but a null result.
     */
    public static final int NO_DATA = 60929;

    public AException() {
    }

    /**
     * This is the only constructor that sets both code and desc. The observers pass the raw
     * response status here, so code can be any server status, not only the constants above.
     */
    public AException(int code, String msg) {
        super(msg);
        this.code = code;
        this.desc = msg;
    }

    /**
     * desc is not set here, so getDesc() returns an empty string even though getMessage() returns
     * the message.
     */
    public AException(String message) {
        super(message);
    }

    /**
     * The cause is attached with initCause after the message-only super call, and desc stays
     * empty.
     */
    public AException(String message, Throwable cause) {
        super(message);
        super.initCause(cause);
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * This is a separate Exception, not a subclass of AException. Its state is held in public,
     * mutable fields.
     */
    public static class HttpThrowable extends Exception {
        public HttpThrowable(int errorType, String message, Throwable throwable) {
            super(throwable);
            this.errorType = errorType;
            this.message = message;
            this.throwable = throwable;
        }

        /**
         * This form sets no cause and leaves the throwable field null.
         */
        public HttpThrowable(int errorType, String message) {
            this.errorType = errorType;
            this.message = message;
        }

        /**
         * The values 1000–1002 coincide with SERVER, SERVER_DB and INVALID_PARAM above, so an int
         * alone does not show which set it belongs to.
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NO_NET_ERROR = 1003;
        /**
         * 连接错误
         */
        public static final int CONNECT_ERROR = 1002;
        /**
         * 连接超时
         */
        public static final int TIME_OUT_ERROR = 1004;
        /**
         * http错误
         */
        public static final int HTTP_ERROR = 1005;
        /**
         * ssl验证错误
         */
        public static final int SSL_ERROR = 1006;
        public int errorType;
        /**
         * This field is separate from Throwable's own message. With the three-argument
         * constructor, getMessage() returns the cause's toString(), not this text.
         */
        public String message;
        public Throwable throwable;
    }

    /**
     * The checks run in sequence and the first match wins. For example, an UnknownHostException
     * yields errorType 1003 with the retry message. A null e fails every instanceof test and
     * reaches e.getMessage(), which throws NullPointerException.
     */
    public static HttpThrowable handleThrowable(Throwable e) {
        if (e instanceof HttpException) {
            return new HttpThrowable(HttpThrowable.HTTP_ERROR, "网络(协议)异常", e);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // ParseException here is android.net.ParseException, per the import, not
            // java.text.ParseException.
            return new HttpThrowable(HttpThrowable.PARSE_ERROR, "数据解析异常", e);
        } else if (e instanceof UnknownHostException) {
            return new HttpThrowable(HttpThrowable.NO_NET_ERROR, "网络连接失败，请稍后重试", e);
        } else if (e instanceof SocketTimeoutException) {
            return new HttpThrowable(HttpThrowable.TIME_OUT_ERROR, "连接超时", e);
        } else if (e instanceof ConnectException) {
            return new HttpThrowable(HttpThrowable.CONNECT_ERROR, "连接异常", e);
        } else if (e instanceof SSLHandshakeException) {
            return new HttpThrowable(HttpThrowable.SSL_ERROR, "证书验证失败", e);
        } else {
            // Any other throwable keeps its own message, which may be null.
            return new HttpThrowable(HttpThrowable.UNKNOWN, e.getMessage(), e);
        }
    }
}
