package com.rentadex.study.view.inter;

/**
 * Generic request and response contract, not tied to BaseAView; request ids and response ids share
 * the values 0 to 2, and each call returns or takes data of any type chosen by the caller.
 */
public interface IWorkAView {
    //请求类型
    public static final int REQUEST_ONE=0;
    public static final int REQUEST_TWO=1;
    public static final int REQUEST_THREE=2;
    //响应类型
    public static final int RESPONSE_ONE=0;
    public static final int RESPONSE_TWO=1;
    public static final int RESPONSE_THREE=2;
    public <T> T request(int requestId);
    public <T> void response(T data, int responseId);
}
