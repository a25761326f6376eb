/*
 * Declares fetching profile info, uploading a Tx file with accompanying data, and saving the whole
 * profile, each answering through a CallBack.
 */
package com.rentadex.mine.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IMineDataAModel {


    void getMineInfo(String token,CallBack callBack);

    void uploadTx(String file,String data,CallBack callBack);

    /**
     * Takes every editable profile field in one call; the final modifiers on these parameters have
     * no effect on callers.
     */
    void SetMineInfo(String token, final String nickname, final int sex,
                     final int age, final String province, final String city,
                     final String school,final String grade, final String stu_add,
                     final String stu_phone,final String stu_email, final String stu_desc,
                     CallBack callBack);

    }
