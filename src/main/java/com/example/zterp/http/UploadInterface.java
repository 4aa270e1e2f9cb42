/*
 * Upload listener with two outcomes, used by FileUpload: the response string, or the throwable.
 */
package com.example.zterp.http;

public interface UploadInterface {

    void successResult(String result);

    void errorResult(Throwable ex, boolean isOnCallback);
}
