/** Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): a game (invite) request. */
package de.tomgrill.gdxfacebook.core;

public class GDXFacebookGameRequest {
    String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
