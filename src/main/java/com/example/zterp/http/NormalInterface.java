/*
 * Smallest request callback: either the response string or the failure with its callback flag.
 */
package com.example.zterp.http;

public interface NormalInterface {


    void getSuccess(String result);

    void getError(Throwable ex, boolean isOnCallback);

}
