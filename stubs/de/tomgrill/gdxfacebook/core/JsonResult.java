/**
 * Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): a graph request's
 * JSON answer.
 */
package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.utils.JsonValue;

public class JsonResult {
    private final JsonValue value;

    JsonResult(JsonValue value) {
        this.value = value;
    }

    public JsonValue getJsonValue() {
        return value;
    }
}
