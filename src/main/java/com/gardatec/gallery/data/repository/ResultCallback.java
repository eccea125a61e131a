/*
 * Reports either a failure string or a success carrying a message, a file path and data.
 */
package com.gardatec.gallery.data.repository;

public interface ResultCallback {

    public void onFailure(String error);

    public void onSuccess(String message, String filePath, Object resultData);
}
