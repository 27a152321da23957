/** Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): service configuration. */
package de.tomgrill.gdxfacebook.core;

public class GDXFacebookConfig {
    public String APP_ID;
}
