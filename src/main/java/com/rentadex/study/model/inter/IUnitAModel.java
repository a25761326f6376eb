/*
 * Contract implemented by UnitAModelImpl for the unit list, detection status, mode list and mode
 * update requests. An implementation posts each call and reports either the raw response or a bare
 * error through the CallBack.
 */
package com.rentadex.study.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IUnitAModel {

    void getUnitList(String auth_cookie, boolean is_jie, String cid, String scId, String epsId, String ptype_id, String nps_id, String conf_wrong_num, CallBack callBack);
    void getDetectionStatus(String auth_cookie, String futu_uigt, String numscredit, String id_mode, String couT, CallBack callBack);
    void getModeList(CallBack callBack);
    void getModeUpdate(String auth_cookie,String futu_uigt, String numscredit, String id_mode, String bil, int i, int id_level,CallBack callBack);

}
