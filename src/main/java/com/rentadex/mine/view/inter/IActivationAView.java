package com.rentadex.mine.view.inter;

public interface IActivationAView {
    /**
     * showEmpty's i takes one of these two codes, so keep them distinct.
     */
    int RESPONSE_ONE = 0;
    int RESPONSE_TWO = 1;

    void showMsg(String verifyCode, String clientId);

    /**
     * @param i  状态码，RESPONSE_ONE 或 RESPONSE_TWO
     * @param re 返回结果
     */
    void showEmpty(int i, String re);

    /**
     * @param url 网址
     */
    void showUrl(String url);

    void showError();
}
