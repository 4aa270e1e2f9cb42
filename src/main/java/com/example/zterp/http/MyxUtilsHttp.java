/*
 * Wraps the xUtils HTTP client in one shared instance that sends JSON POSTs, plain GETs, multipart
 * uploads and file downloads, and hands each outcome to a callback the caller supplies. Every JSON
 * POST helper follows the same path: it adds session fields from MyApplication to the caller's
 * map, copies the map into a JSONObject, flattens that through Gson into the request body, sets
 * the connect timeout and MyHttpRetryHandler, and on success reads the response's code field. Code
 * 0 counts as success and is often parsed into the caller's model class with the shared Gson. Code
 * 999 triggers the relogin hint and CommonUtils.closeAllActivityAndLogin, and most helpers show
 * the server's msg for any other code. Transport failures go to the callback and also to a toast
 * chosen from the exception message. The static Gson that the callbacks parse with is created only
 * in getInstance.
 */
package com.example.zterp.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.example.zterp.application.MyApplication;
import com.example.zterp.helper.AndroidFileUtil;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.SDCardHelper;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.model.SelectPictureModel;
import com.google.gson.Gson;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.app.HttpRetryHandler;
import org.xutils.http.body.MultipartBody;
import org.xutils.http.request.UriRequest;
import org.xutils.x;

public class MyxUtilsHttp {

    /**
     * Read once, when the class loads, from MyApplication.getContext(); the error, cancel and
     * generic toasts use it, while the msg toasts in the success branches call
     * MyApplication.getContext() again.
     */
    private static Context context = MyApplication.getContext();
    /**
     * Singleton that getInstance creates lazily and then always returns.
     */
    private static MyxUtilsHttp http;
    /**
     * Parses every response into a model in the callbacks; the request builders create fresh Gson
     * objects for their own serialization instead.
     */
    private static Gson gson;

    //获取errcode不走else(没数据)的请求方式
    public interface HttpNoInterface {
        void getCancelled(Callback.CancelledException cex);

        /**
         * Receives the whole response parsed into the model class, and only for code 0.
         */
        void getDataList(Object dataModel);

        /**
         * Called from onError before any toast is shown, so the caller hears about the failure
         * first.
         */
        void getError(Throwable ex, boolean isOnCallback);

        /**
         * requestPostNoHttp calls this only for codes other than 0 and 999, right before the msg
         * toast, so errcode is never 0 there.
         */
        void getSuccess(String errcode, String result);

    }

    //普通post请求方式，走不走else(没数据)都通过
    public interface NormalNoInterface {
        /**
         * Receives transport failures before the message-based toast is chosen.
         */
        void getError(Throwable ex, boolean isOnCallback);

        /**
         * Gets every parsed response whose code is not 999, 0 included, so implementations have to
         * branch on errcode themselves.
         */
        void getSuccess(String errcode, String result);
    }

    /**
     * Keys that the POST helpers write into the caller's map next to userId and loginType; the
     * receiving server reads them by these exact names.
     */
    final private String TOKEN = "appToken";
    final private String LOGIN_DEPARTMENT_ID = "loginDepartmentId";
    final private String LOGIN_CITY = "loginCity";
    /**
     * Passed to ToastUtil.showShort whenever a response carries code 999, just before
     * CommonUtils.closeAllActivityAndLogin runs.
     */
    final private String LOGIN_HINT = "账号失效，请重新登陆";

    /**
     * Connect timeout in milliseconds (30 seconds). It is applied to the JSON POSTs and the two
     * picture uploads, but not to the GET helpers, uploadFile or the downloads.
     */
    private int connectTimeout = 30000;
    /**
     * Passed to setMaxRetryCount on the same requests that get connectTimeout; MyHttpRetryHandler
     * compares each retry count against it.
     */
    private int maxRetries = 2;

    /**
     * Double-checked creation. The outer null check skips the lock once the instance exists, and
     * the check inside the lock stops two threads that both saw null from each building an
     * instance.
     */
    public static MyxUtilsHttp getInstance() {
        if (http == null) {
            synchronized (MyxUtilsHttp.class) {
                if (http == null) {
                    http = new MyxUtilsHttp();
                }

                // Gson is created inside the same locked block, so it exists by the time the first
                // getInstance call returns an instance.
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return http;
    }

    //正常get请求
    public void requestGetHttp(String baseUrl, final Class<?> model, final HttpInterface httpInterface) {
        // Adds no session fields, timeout or retry handler, so any query parameters must already
        // be in baseUrl.
        LogUtil.getInstance().e("接口=" + baseUrl);
        //创建一个请求参数对象
        RequestParams params = new RequestParams(baseUrl);
        x.http().get(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                // Runs before parsing, so a body that Gson cannot map still reaches getSuccess
                // first; a Gson exception thrown afterwards is not caught in this callback.
                httpInterface.getSuccess(result);
                // There is no code check on GET. The whole body is parsed into model whatever code
                // it holds, after getSuccess has already seen it.
                Object dataModel = gson.fromJson(result, model);
                httpInterface.getDataList(dataModel);
            }

            //不管成功还是失败都回调
            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The callback hears the failure first, then the same generic retry toast appears
                // whatever the exception was.
                httpInterface.getError(ex, isOnCallback);
                Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Unlike the POST helpers, this GET forwards cancellation to the callback instead
                // of showing a toast.
                httpInterface.getCancelled(cex);
            }
        });
    }

    //正常post请求，带参数，getError的失败提示使用msg
    public void requestPostHttp(final String url, Map<String, Object> map, final Class<?> model,
                                final HttpInterface httpInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        // The caller's map is changed in place. These session entries are added, replacing any
        // same-named keys the caller set, and a map reused for a later request still carries them.
        map.put(TOKEN, MyApplication.token);
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);
        // Forces a page size of 30 on every request built here, overriding any pageSize the caller
        // passed; the other POST helpers leave paging to the caller.
        map.put("pageSize", 30);
        JSONObject json = new JSONObject();

        // JSONObject.put drops a key whose value is null, so a null session field is simply left
        // out. Because the try wraps the whole loop, a JSONException on one entry stops the copy
        // and leaves the remaining keys out as well.
        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // RequestParams starts from the bare url; everything the server needs goes into the JSON
        // body set below.
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            // Gson serializes the JSONObject through its internal fields, so the pairs come out
            // nested under nameValuePairs, and the next step unwraps that level. For example, a
            // map {a=1} first gives {"nameValuePairs":{"a":1}} and then {"a":1}.
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If either parse step throws, json_api keeps the value it last held, and String.valueOf
        // turns that into the body text; a null gives the text null.
        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("---Gson处理的=" + new Gson().toJson(json));

        // Every outcome is handled on the callback below. httpInterface only hears success and
        // errors, not cancellation.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    // Called with every body that arrives, before the code is read, so it also
                    // sees 999 and error responses. getDataList follows only for code 0.
                    httpInterface.getSuccess(result);
                    JSONObject json = new JSONObject(result);
                    // getString coerces a numeric code to text, so both 0 and "0" in the JSON
                    // match. A missing code throws JSONException, which the catch swallows after
                    // getSuccess has already run.
                    String errCode = json.getString("code");
                    if ("0".equals(errCode)) {
                        // The whole response, not just a data field, is mapped onto the model
                        // class the caller passed.
                        Object dataModle = gson.fromJson(result, model);
                        httpInterface.getDataList(dataModle);
                    } else if ("999".equals(errCode)) {
                        // Code 999 is handled inside this class and never reaches httpInterface
                        // beyond the earlier getSuccess call.
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        // Shows the server's msg for any code besides 0 and 999; if msg is absent,
                        // getString throws and no toast appears.
                        Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The callback is told first. The toast is then picked by exact match on the
                // exception message: for example, a message of timeout or connect timed out gives
                // the timeout toast, and anything unmatched falls to the last branch.
                httpInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    // Only this helper splits the fallback case: a null or empty message gets the
                    // request-failed toast, and any other unmatched message gets the request-error
                    // toast.
                    if (TextUtils.isEmpty(message)) {
                        Toast.makeText(context, "请求失败，请重试", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                    }
                }
                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation shows a toast but is not passed on to httpInterface.
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //正常post请求，带参数，账户信息没有userid
    public void requestPostNoUserIdHttp(final String url, Map<String, Object> map, final Class<?> model,
                                        final HttpInterface httpInterface) {
        //把参数放进map里面
        map.put(TOKEN, MyApplication.token);
        // Body building is the same as in requestPostHttp, minus userId and the forced pageSize;
        // the caller's map still gains the token, department, city and loginType entries.
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);

        JSONObject json = new JSONObject();

        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("---Gson处理的=" + new Gson().toJson(json));
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");
                    if ("0".equals(errCode)) {
                        // Here getSuccess fires only for code 0, right before getDataList, so
                        // error and 999 bodies never reach it.
                        httpInterface.getSuccess(result);
                        Object dataModle = gson.fromJson(result, model);
                        httpInterface.getDataList(dataModle);
                    } else if ("999".equals(errCode)) {
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        // For other codes the caller gets no callback, only the msg toast, which
                        // is skipped if msg is missing.
                        Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Same message-to-toast mapping as requestPostHttp, except that an empty message
                // also gets the request-error toast.
                httpInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }
                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //正常post请求，带参数，getError的失败提示使用msg
    public void requestPostNoHttp(final String url, Map<String, Object> map, final Class<?> model,
                                  final HttpNoInterface httpInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        // Adds userId and the session fields but no pageSize, so paging stays as the caller set
        // it.
        map.put(TOKEN, MyApplication.token);
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);

        JSONObject json = new JSONObject();

        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("---Gson处理的=" + new Gson().toJson(json));
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");
                    if ("0".equals(errCode)) {
                        Object dataModle = gson.fromJson(result, model);
                        // On code 0 only getDataList fires; getSuccess is saved for the failing
                        // codes below.
                        httpInterface.getDataList(dataModle);
                    } else if ("999".equals(errCode)) {
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        // Non-zero codes other than 999 reach the caller with their code and raw
                        // text before the toast, so even a response without msg still delivers the
                        // callback.
                        httpInterface.getSuccess(errCode, result);
                        Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The callback is told before the toast; cancellation below only shows a toast and
                // is not forwarded.
                httpInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }
                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /******
     * 带缓存的请求方式
     *********/
    //正常post请求，带缓存
    public void requestPostCache(final String url, Map<String, Object> map, final boolean ifCache, final Class<?> model, final HttpInterface httpInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        // Adds the same session fields as requestPostNoHttp; paging is left to the caller.
        map.put(TOKEN, MyApplication.token);
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);

        JSONObject json = new JSONObject();
        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);
        // Sets the cache max age to 30 * 1000 ms, which is 30 seconds, for this request.
        params.setCacheMaxAge(30 * 1000);

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(String.valueOf(json_api));

        // Timeout and retry are configured here just as in the other POST helpers.
        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("---Gson后JsonObject的=" + json_api);

        x.http().post(params, new Callback.CacheCallback<String>() {
            //有缓存时回调，返回值决定是否信任缓存
            @Override
            public boolean onCache(String result) {
                // ifCache decides whether cached text is handled at all, and it is also returned
                // as the trust decision, so with false the cached text is ignored and only the
                // network result goes through onSuccess.
                if (ifCache) {
                    //有缓存的时候才执行
                    if (result != null) {
                        LogUtil.getInstance().w("请求返回的数据--缓存=" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            String errCode = json.getString("code");
                            if ("0".equals(errCode)) {
                                // Cached and network results go through the same code handling, so
                                // if both onCache and onSuccess deliver text, the callback
                                // receives the data twice.
                                httpInterface.getSuccess(result);
                                Object dataModle = gson.fromJson(result, model);
                                httpInterface.getDataList(dataModle);
                            } else if ("999".equals(errCode)) {
                                ToastUtil.showShort(LOGIN_HINT);
                                //关闭所有Activity，进入登录界面
                                CommonUtils.newInstance().closeAllActivityAndLogin();
                            } else {
                                Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                return ifCache;
            }

            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                //无缓存
                if (result != null) {
                    // The result is null-checked before parsing; a null result passes with no
                    // callback at all.
                    LogUtil.getInstance().w("请求返回的数据--无缓存=" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        String errCode = json.getString("code");
                        if ("0".equals(errCode)) {
                            httpInterface.getSuccess(result);
                            Object dataModle = gson.fromJson(result, model);
                            httpInterface.getDataList(dataModle);
                        } else if ("999".equals(errCode)) {
                            ToastUtil.showShort(LOGIN_HINT);
                            //关闭所有Activity，进入登录界面
                            CommonUtils.newInstance().closeAllActivityAndLogin();
                        } else {
                            Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are reported and shown exactly as in requestPostNoHttp.
                httpInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }
                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*********************************get请求*****************************************/
    //正常get请求，参数放在路径里
    public void normalGetHttp(String baseUrl, final NormalInterface normalInterface) {
        // Hands the raw body to getSuccess with no code check, parsing or session fields, so the
        // caller reads the JSON itself.
        LogUtil.getInstance().e("接口=" + baseUrl);
        //创建一个请求参数对象
        RequestParams params = new RequestParams(baseUrl);
        x.http().get(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                normalInterface.getSuccess(result);
            }

            //不管成功还是失败都回调
            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The callback is told before the generic retry toast, and the message is passed
                // to LogUtil for any failure.
                normalInterface.getError(ex, isOnCallback);
                Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                LogUtil.getInstance().e("getError: 请求失败=" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation only shows a toast; normalInterface is not told.
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*********************************post请求*****************************************/
    //正常post请求
    public void normalPostHttp(final String url, Map<String, Object> map, final NormalInterface normalInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        // Adds the same session fields as requestPostNoHttp, so the caller's map gains them too.
        map.put(TOKEN, MyApplication.token);
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);

        JSONObject json = new JSONObject();
        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);

        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("---Gson后JsonObject的=" + json_api);
        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");
                    if ("0".equals(errCode)) {
                        // NormalInterface hears only code 0, as raw text. A 999 goes to
                        // closeAllActivityAndLogin and other codes only toast msg, so the caller
                        // gets no callback for those.
                        normalInterface.getSuccess(result);
                    } else if ("999".equals(errCode)) {
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        Toast.makeText(MyApplication.getContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                normalInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }

                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //普通的post请求，无值处理
    public void normalPostHttpNo(final String url, Map<String, Object> map, final NormalNoInterface normalInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        map.put(TOKEN, MyApplication.token);
        map.put(LOGIN_DEPARTMENT_ID, MyApplication.departmentId);
        map.put(LOGIN_CITY, MyApplication.city);
        map.put("loginType", MyApplication.type);
        // Only this helper also sends userName, on top of the usual session fields.
        map.put("userName", MyApplication.userName);

        JSONObject json = new JSONObject();
        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);

        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("Gson后JsonObject的=" + json_api);
        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");
                    // Only 999 is handled here. Every other code, 0 included, is handed to
                    // getSuccess with its code, and no msg toast is shown, so the caller owns all
                    // the messaging.
                    if ("999".equals(errCode)) {
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        normalInterface.getSuccess(errCode, result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                normalInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }

                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //授权的post请求，无值处理
    public void normalAuthorizeHttpNo(final String url, Map<String, Object> map, final NormalNoInterface normalInterface) {
        //把参数放进map里面
        map.put("userId", MyApplication.userId);
        // Sends only userId, token and loginType; unlike the other POST helpers, the department
        // and city keys are not added.
        map.put(TOKEN, MyApplication.token);
        map.put("loginType", MyApplication.type);

        JSONObject json = new JSONObject();
        try {
            for (String key : map.keySet()) {
                json.put(key, map.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParams params = new RequestParams(url);
        params.setAsJsonContent(true);

        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);


        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        //将map放进params中
        JSONObject json_api = null;
        try {
            json_api = new JSONObject(new Gson().toJson(json));

            //得到使用Gson后的nameValuePairs的值
            json_api = json_api.getJSONObject("nameValuePairs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setBodyContent(String.valueOf(json_api));
        LogUtil.getInstance().w("请求的主体=" + url);
        LogUtil.getInstance().w("Gson后JsonObject的=" + json_api);
        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().w(url + "---请求返回的数据=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");
                    if ("999".equals(errCode)) {
                        ToastUtil.showShort(LOGIN_HINT);
                        //关闭所有Activity，进入登录界面
                        CommonUtils.newInstance().closeAllActivityAndLogin();
                    } else {
                        // Same split as normalPostHttpNo: everything except 999 goes to getSuccess
                        // with its code.
                        normalInterface.getSuccess(errCode, result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                normalInterface.getError(ex, isOnCallback);
                String message = ex.getMessage();
                if ("No route to host".equals(message)) {
                    Toast.makeText(context, "连接到服务失败", Toast.LENGTH_SHORT).show();
                } else if ("Connection refused".equals(message)) {
                    Toast.makeText(context, "连接请求被拒绝", Toast.LENGTH_SHORT).show();
                } else if ("connect timed out".equals(message) || "timeout".equals(message)) {
                    Toast.makeText(context, "连接超时", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请求出错，请重试", Toast.LENGTH_SHORT).show();
                }

                LogUtil.getInstance().e("getError: 请求失败=" + message + "---" + url);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Toast.makeText(context, "请求终止", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //上传实名认证图片文件  正面、反面
    public void uploadRealNamePicture(String baseUrl, String positiveFilePath, String oppositeFilePath,
                                      final UploadCompanyPictureInterface pictureInterface) {
        //创建一个请求参数对象
        RequestParams params = new RequestParams(baseUrl);
        // Sends userId, token and the two files as multipart parts named file1 and file2;
        // loginType and the other session fields are not included.
        params.setMultipart(true);
        params.setAsJsonContent(true);
        List<KeyValue> bodyParts = new ArrayList<>();
        // KeyValue parts keep the order they are added in: text fields first, then the front and
        // back files.
        bodyParts.add(new KeyValue("userId", MyApplication.userId));
        bodyParts.add(new KeyValue(TOKEN, MyApplication.token));
        //正面的文件
        bodyParts.add(new KeyValue("file1", new File(positiveFilePath)));
        //反面的文件
        bodyParts.add(new KeyValue("file2", new File(oppositeFilePath)));
        LogUtil.getInstance().e("图片上传：" + new Gson().toJson(bodyParts));
        // The parts are wrapped in a MultipartBody with UTF-8 as its charset.
        params.setRequestBody(new MultipartBody(bodyParts, "UTF-8"));

        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有上传文件成功了才回调
            @Override
            public void onSuccess(String result) {
                LogUtil.getInstance().e("图片上传返回结果：" + result);
                // Passes the raw result and null as the second argument; nothing is parsed or
                // code-checked, so the caller reads code from result itself.
                pictureInterface.onSuccess(result, null);
            }

            //不管成功还是失败都回调
            @Override
            public void onFinished() {
                // Forwarded for every outcome, so the caller gets one place to end its own
                // progress UI.
                pictureInterface.onFinished();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                pictureInterface.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pictureInterface.onError(ex, isOnCallback);
                LogUtil.getInstance().e("上传图片失败=" + ex.getMessage());
            }
        });
    }

    //封装上传图片，folder为服务器上存放的文件夹
    public void uploadPicture(List<String> paths, String folder, final UploadPictureInterface pictureInterface) {
        //创建一个请求参数对象
        RequestParams params = new RequestParams(HttpUrl.getInstance().uploadCommonPicture());
        params.setMultipart(true);
        params.setAsJsonContent(true);
        List<KeyValue> bodyParts = new ArrayList<>();
        // Paths that already contain http are set aside as existing remote paths, and only local
        // paths become file parts.
        final List<String> httpList = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // trim is called on each element, so the list must not hold null; blank entries are
            // skipped and get no part.
            if (!TextUtils.isEmpty(paths.get(i).trim())) {
                if (paths.get(i).contains("http")) {
                    //已在服务器上的路径不再上传，结果中排在前面
                    httpList.add(paths.get(i));
                } else {
                    // Parts are named by the original index, so skipped entries leave gaps. For
                    // example, the list [remote R, blank, local L] keeps R aside and sends L as
                    // file2.
                    bodyParts.add(new KeyValue("file" + i, new File(paths.get(i))));
                }
            }
        }

        // Form fields are appended after the file parts. A request is still posted when no local
        // file remained, and then only these fields are sent.
        bodyParts.add(new KeyValue(TOKEN, MyApplication.token));
        bodyParts.add(new KeyValue("userId", MyApplication.userId));
        bodyParts.add(new KeyValue("loginType", MyApplication.type));
        bodyParts.add(new KeyValue("folder", folder));

        LogUtil.getInstance().e("图片上传：" + new Gson().toJson(bodyParts));
        params.setRequestBody(new MultipartBody(bodyParts, "UTF-8"));

        params.setConnectTimeout(connectTimeout);
        //最大请求重试次数，当请求超时的时候，会重试请求
        params.setMaxRetryCount(maxRetries);

        //自定义的重试插件，重试次数不超过最大请求重试次数
        params.setHttpRetryHandler(new MyHttpRetryHandler());

        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有上传文件成功了才回调
            @Override
            public void onSuccess(String result) {
                try {
                    LogUtil.getInstance().e("图片上传返回结果：" + result);
                    JSONObject json = new JSONObject(result);
                    String errCode = json.getString("code");

                    // Builds one ;-joined string. Each kept path gets a trailing ;, and the
                    // uploaded paths follow, joined by ; with none after the last. For example,
                    // kept [A] with uploaded [B, C] gives A;B;C.
                    String httpValue = "";
                    if (httpList.size() != 0) {
                        for (int i = 0; i < httpList.size(); i++) {
                            httpValue = httpValue + httpList.get(i) + ";";
                        }
                    }

                    // When code is not 0, this empty model is what the callback receives, and
                    // httpValue then holds only the kept paths, each followed by ;. With nothing
                    // kept it is the empty string.
                    SelectPictureModel pictureModel = new SelectPictureModel();
                    if ("0".equals(errCode)) {
                        pictureModel = gson.fromJson(result, SelectPictureModel.class);
                        List<String> list = pictureModel.getData().getList();
                        for (int j = 0; j < list.size(); j++) {
                            if (list.size() - 1 == j) {
                                httpValue = httpValue + list.get(j);
                            } else {
                                httpValue = httpValue + list.get(j) + ";";
                            }
                        }
                    }
                    // Called with the code for every parsed response, 0 or not, so the caller must
                    // check errCode before trusting the uploaded paths.
                    pictureInterface.onSuccess(httpValue, pictureModel, errCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            //不管成功还是失败都回调
            @Override
            public void onFinished() {
                pictureInterface.onFinished();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                pictureInterface.onCancelled(cex);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pictureInterface.onError(ex, isOnCallback);
                LogUtil.getInstance().e("上传图片失败=" + ex.getMessage());
            }
        });
    }

    /**
     * Posts a single form field using the xUtils defaults: no JSON body, session fields, connect
     * timeout or retry handler. The raw response goes to successResult, and cancellation is
     * ignored.
     */
    public void uploadFile(String baseUrl, String key, String value,
                           final UploadInterface uploadInterface) {
        //创建一个请求参数对象
        RequestParams params = new RequestParams(baseUrl);
        params.addBodyParameter(key, value);

        x.http().post(params, new Callback.CommonCallback<String>() {
            //只有成功了才回调
            @Override
            public void onSuccess(String result) {
                uploadInterface.successResult(result);
            }

            //不管成功还是失败都回调
            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                uploadInterface.errorResult(ex, isOnCallback);
                // Logs with the fixed tag TAG through android.util.Log rather than LogUtil.
                Log.e("TAG", "onError: 请求出错，请重试=" + ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 封装下载文件,  存在目录中
     *
     * @param context  上下文
     * @param path     服务器上的目录文件
     * @param dirName  本地存放的目录名
     * @param fileName 文件的名字/格式
     */
    public void downloadFileFromURL(final Context context, String path, String dirName, final String fileName,
                                    final FileDownloadInterface fileDownloadInterface) {
        // Nothing is downloaded unless external storage is mounted; otherwise only a toast appears
        // and fileDownloadInterface is never called.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Created now but shown only from onLoading, so a download that reports no progress
            // never displays it.
            final ProgressDialog mProgressDialog = new ProgressDialog(context);
            // The target path is the folder SDCardHelper gives for dirName, plus a slash and
            // fileName.
            String cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, dirName) + "/" + fileName;


            File file = new File(cachePath);
            LogUtil.getInstance().e("loadFileFromURL: 文件的名字=" + file.getName());
            // These three checks only pass the file's state to LogUtil; the skip decision comes
            // further down.
            if (file.exists()) {
                LogUtil.getInstance().e("loadFileFromURL: 1、目录存在");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 1、目录不存在");
            }

            if (file.isDirectory()) {
                LogUtil.getInstance().e("loadFileFromURL: 2、是文件夹");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 2、不是文件夹");
            }

            if (file.isFile()) {
                LogUtil.getInstance().e("loadFileFromURL: 3、是文件");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 3、不是文件");
            }


            //判断手机里面，指定的文件夹中是否存在指定的文件，如果存在，就不重新下载了
            if (file.isFile() && fileName.equals(file.getName())) {
                // An existing file is kept and only a toast shows, and fileDownloadInterface gets
                // no callback here. getName returns only the last path segment, so a fileName with
                // a slash, such as a/b.pdf, never matches and is downloaded again.
                ToastUtil.showShort("文件已存在");
            } else {
                RequestParams params = new RequestParams(path);
                // xUtils writes the response body to cachePath and passes that File to onSuccess.
                params.setSaveFilePath(cachePath);
                x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        LogUtil.getInstance().e("onSuccess: 下载成功");
                        // The dialog is dismissed on success, error and cancel, and again in
                        // onFinished.
                        mProgressDialog.dismiss();
                        // The caller receives the saved File only after the dialog has been
                        // dismissed.
                        fileDownloadInterface.getSuccess(result);
                        ToastUtil.showShort("下载成功");
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtil.getInstance().e("onError: 下载失败=" + ex.getMessage());
                        mProgressDialog.dismiss();
                        // The caller hears the failure between the dismiss and the failure toast.
                        fileDownloadInterface.getError(ex, isOnCallback);
                        ToastUtil.showShort("下载失败");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        LogUtil.getInstance().e("onCancelled: 下载取消");
                        mProgressDialog.dismiss();
                        fileDownloadInterface.getCancelled(cex);
                    }

                    @Override
                    public void onFinished() {
                        LogUtil.getInstance().e("onFinished: 下载结束");
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onWaiting() {
                        LogUtil.getInstance().e("onWaiting: 等待下载");
                    }

                    @Override
                    public void onStarted() {
                        LogUtil.getInstance().e("onStarted: 开始下载");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        // Progress goes to the caller before the dialog is updated, so the caller
                        // sees the raw byte counts.
                        fileDownloadInterface.getLoading(total, current, isDownloading);
                        LogUtil.getInstance().e("onLoading: 下载中");
                        // Style, message and max are set again on every progress event, and show
                        // is called each time so the dialog appears on the first one.
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setMessage("下载中...");
                        mProgressDialog.show();
                        mProgressDialog.setMax(100);
                        // Progress is computed in long arithmetic before the int cast. For
                        // example, current 512 of total 2048 gives 25. An unknown total (zero or
                        // less) leaves the bar where it is.
                        if (total > 0) {
                            mProgressDialog.setProgress((int) (current * 100 / total));
                        }
                    }
                });
            }
        } else {
            Toast.makeText(context, "SD卡未挂载！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 封装下载文件,  按文件类型存放到不同目录中
     *
     * @param context  上下文
     * @param path     服务器上的目录文件
     * @param fileName 文件的名字/格式
     */
    public void downloadFileFromURL(final Context context, String path, final String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            final ProgressDialog mProgressDialog = new ProgressDialog(context);

            String cachePath;
            // The folder follows the category that AndroidFileUtil.getFileType returns for the
            // remote path, not for fileName. Each of the four known categories gets a folder of
            // the same name, and anything else goes to the other folder.
            switch (AndroidFileUtil.getFileType(path)) {
                case "图片":
                    cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, "图片") + "/" + fileName;
                    break;
                case "视频":
                    cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, "视频") + "/" + fileName;
                    break;
                case "音频":
                    cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, "音频") + "/" + fileName;
                    break;
                case "文本":
                    cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, "文本") + "/" + fileName;
                    break;
                default:
                    cachePath = SDCardHelper.getSDCardPrivateFilesDir(context, "其他") + "/" + fileName;
            }

            File file = new File(cachePath);
            // Also passes the full cachePath to LogUtil, since here the folder is chosen by file
            // type rather than passed in.
            LogUtil.getInstance().e("loadFileFromURL: 文件的名字=" + file.getName() + "---文件路径=" + cachePath);
            if (file.exists()) {
                LogUtil.getInstance().e("loadFileFromURL: 1、目录存在");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 1、目录不存在");
            }

            if (file.isDirectory()) {
                LogUtil.getInstance().e("loadFileFromURL: 2、是文件夹");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 2、不是文件夹");
            }

            if (file.isFile()) {
                LogUtil.getInstance().e("loadFileFromURL: 3、是文件");
            } else {
                LogUtil.getInstance().e("loadFileFromURL: 3、不是文件");
            }


            //判断手机里面，指定的文件夹中是否存在指定的文件，如果存在，就不重新下载了
            if (file.isFile() && fileName.equals(file.getName())) {
                // Same skip rule as the overload above; this version has no callback interface, so
                // results show up only as toasts.
                ToastUtil.showShort("文件已存在");
            } else {
                RequestParams params = new RequestParams(path);
                params.setSaveFilePath(cachePath);
                x.http().get(params, new Callback.ProgressCallback<File>() {
                    @Override
                    public void onSuccess(File result) {
                        LogUtil.getInstance().e("onSuccess: 下载成功");
                        mProgressDialog.dismiss();
                        // Success only dismisses the dialog and toasts, since there is no caller
                        // to hand the File to.
                        ToastUtil.showShort("下载成功");
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtil.getInstance().e("onError: 下载失败" + ex.getMessage());
                        // This onError does not dismiss the dialog itself and leaves that to
                        // onFinished.
                        ToastUtil.showShort("下载失败");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        LogUtil.getInstance().e("onCancelled: 下载取消");
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onFinished() {
                        LogUtil.getInstance().e("onFinished: 下载结束");
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onWaiting() {
                        LogUtil.getInstance().e("onWaiting: 等待下载");
                    }

                    @Override
                    public void onStarted() {
                        LogUtil.getInstance().e("onStarted: 开始下载");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isDownloading) {
                        LogUtil.getInstance().e("onLoading: 下载中");
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setMessage("下载中...");
                        mProgressDialog.show();
                        mProgressDialog.setMax(100);
                        if (total > 0) {
                            // Same long arithmetic as the other overload: for example, current 300
                            // of total 1200 gives 25, and an unknown total leaves the bar
                            // unchanged.
                            mProgressDialog.setProgress((int) (current * 100 / total));
                        }
                    }
                });
            }
        } else {
            Toast.makeText(context, "SD卡未挂载！", Toast.LENGTH_SHORT).show();
        }
    }

    //自定义的重试插件，重试次数不超过最大请求重试次数
    class MyHttpRetryHandler extends HttpRetryHandler {

        /**
         * Shared by every request that sets maxRetries. The count check alone limits how many
         * times a failed request is retried.
         */
        @Override
        public boolean canRetry(UriRequest request, Throwable throwable, int retryCount) {
            blackList.add(SocketTimeoutException.class);
            // maxRetryCount is filled from the request's setMaxRetryCount, which is maxRetries
            // (2) here. Retrying depends only on retryCount, whatever the exception type is.
            if (retryCount <= maxRetryCount) {
                // With maxRetryCount at 2, a retryCount of 1 or 2 lands here and the request is
                // attempted again.
                return true;
            } else {
                // A retryCount of 3 ends up here, and the failure then goes on to the request's
                // onError.
                return false;
            }
        }
    }
}
