/** Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): sign-in permission kind. */
package de.tomgrill.gdxfacebook.core;

public enum SignInMode {
    READ, PUBLISH
}
