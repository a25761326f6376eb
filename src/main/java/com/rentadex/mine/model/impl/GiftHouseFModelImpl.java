/*
 * Issues one OkGo GET with five query parameters built from its arguments and relays the raw
 * Response<String> or a bare onError() to the callback.
 */
package com.rentadex.mine.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.model.inter.IGiftHouseFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class GiftHouseFModelImpl implements IGiftHouseFModel{

	@Override
	public void getGiftList(int typeId, String AuthCookie, int page, int perPage, int sort, final CallBack callback) {
		// sort is sent under the key class_type and perPage under perpage; the request is tagged
		// with this instance so it can be cancelled by tag.
		OkGo.<String>get(UrlStrings.getUrl(1024))
				.tag(this)
				.params("type_id",typeId)
				.params("auth_cookie",AuthCookie)
				.params("page",page)
				.params("perpage",perPage)
				.params("class_type",sort)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						callback.onSuccess(response);
					}

					@Override
					public void onError(Response<String> response) {
						callback.onError();
					}
				});
	}

}
