/** Stand-in for the Facebook Android SDK (not served here): result callback of a dialog. */
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
