/*
 * Abstract presenter that declares two cookie-first operations, one of which also takes a grade
 * string.
 */
package com.rentadex.study.presenter.inter;

import com.rentadex.base.BasePresenter;

public abstract class IUpdateGradePresenter<IUpdateGradeView> extends BasePresenter<IUpdateGradeView> {
    public abstract void StudyGradeUpdate(String auth_cookie, String grade);

    public abstract void StudyGradeAffirm(String auth_cookie);
}
