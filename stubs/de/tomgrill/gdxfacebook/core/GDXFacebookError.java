/**
 * Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): an error answered
 * by the service.
 */
package de.tomgrill.gdxfacebook.core;

public class GDXFacebookError {
    private final String message;

    GDXFacebookError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
