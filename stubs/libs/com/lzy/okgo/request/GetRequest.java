/*
 * Stand-in for OkGo 3.x's GET request (com.lzy.okgo.request; OkGo is not served here): the params go
 * into the query string.
 */
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : urlParams.entrySet()) {
            for (String value : e.getValue()) builder.addQueryParameter(e.getKey(), value);
        }
        return new okhttp3.Request.Builder().url(builder.build()).headers(headers.build()).tag(tag).get().build();
    }
}
