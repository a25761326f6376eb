/*
 * Adds two image-URL callbacks to the appraise view contract; FragmentScan implements it.
 */
package com.rentadex.chooseclass.view.inter;

public interface IScanFView extends IChooseAppraiseAView {
    void getQrUrl(String url);
    void getPicUrl(String url);
}
