/**
 * Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): result callback,
 * called on the game thread.
 */
package de.tomgrill.gdxfacebook.core;

public interface GDXFacebookCallback<T> {
    void onSuccess(T result);

    void onError(GDXFacebookError error);

    void onFail(Throwable t);

    void onCancel();
}
