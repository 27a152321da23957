/**
 * Stand-in for the Facebook Android SDK (not served here): game request dialog, only used as a
 * field type.
 */
package com.facebook.share.widget;

public class GameRequestDialog {
}
