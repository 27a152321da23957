/**
 * Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): installs the local
 * Facebook service.
 */
package de.tomgrill.gdxfacebook.core;

public class GDXFacebookSystem {
    public static GDXFacebook install(GDXFacebookConfig config) {
        return new GDXFacebook();
    }
}
