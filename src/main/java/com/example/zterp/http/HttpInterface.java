/*
 * Callback contract for a string HTTP request: success text, error with its callback flag,
 * cancellation, and an already built data object passed as Object.
 */
package com.example.zterp.http;

import org.xutils.common.Callback;

public interface HttpInterface {


    void getSuccess(String result);


    void getError(Throwable ex, boolean isOnCallback);


    void getCancelled(Callback.CancelledException cex);

    void getDataList(Object datas);
}
