/*
 * Grade update view contract that does not extend BaseAView; it receives the grade list directly
 * instead of a keyed result, plus an error message and a toast.
 */
package com.rentadex.study.view.inter;

import com.rentadex.study.bean.BeanGradeUpdate;

import java.util.List;

/**
 * 简介：更新年级年级状态界面监听代理接口<br/>
 * 负责界面：LiveHomeFragment<br/>
 */
public interface IUpdateGradeView {

    void response(List<BeanGradeUpdate.data> grade_data);

    void showError(String msg);

    /**
     * toast
     * @param msg
     */
    void showToast(String msg);



}
