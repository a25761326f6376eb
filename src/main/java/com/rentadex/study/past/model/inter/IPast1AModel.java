/*
 * Model contract for a single fetch whose result comes back through the CallBack.
 */
package com.rentadex.study.past.model.inter;

import com.rentadex.base.callback.CallBack;

public interface IPast1AModel {
    void getPast(String u_id,CallBack callBack);
}
