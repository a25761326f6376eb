/*
 * View contract for the study tab: result ids 0 to 2 plus showTips, which shows or hides the
 * password tip banner.
 */
package com.rentadex.study.view.inter;

import com.rentadex.base.BaseAView;

/**
 * 简介：学习模块的代理接口类
 * 负责界面：学习模块主界面<br/>
 */
public interface IStudyFView extends BaseAView{

    static final int RESPONSE_ONE = 0;
    static final int RESPONSE_TWO = 1;
    static final int RESPONSE_THREE = 2;
    void showTips(boolean isTips);
}
