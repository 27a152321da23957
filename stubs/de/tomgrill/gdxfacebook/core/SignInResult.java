/** Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): a successful sign-in. */
package de.tomgrill.gdxfacebook.core;

public class SignInResult {
}
