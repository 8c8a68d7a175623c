/*
 * Sends one HTTP POST with URL query parameters, extra headers and a UTF-8 form-encoded body
 * through Apache HttpClient, and returns the raw response to the caller.
 */
package com.tormeria.sysinfo.server.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;

/**
 * @Description http请求
 */
public class HttpUtil {

    /**
     * post form 表单
     */
    public static HttpResponse doPost(String host, String path, String method, Map<String, String> headers,
                                      Map<String, String> querys, Map<String, String> bodys) throws Exception {
        // host and path are joined as plain text, so any separator between them must already be in
        // one of the two.
        URIBuilder uriBuilder = new URIBuilder(host + path);
        // Each of the three maps must be non-null, though it may be empty, since forEach on null
        // throws NullPointerException.
        querys.forEach(uriBuilder::addParameter);
        HttpPost request = new HttpPost(uriBuilder.build());
        headers.forEach(request::addHeader);
        List<NameValuePair> params = new ArrayList<>();
        bodys.forEach((key, value) -> params.add(new BasicNameValuePair(key, value)));
        request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        // A new default client is built for every call.
        return HttpClients.createDefault().execute(request);
    }
}
