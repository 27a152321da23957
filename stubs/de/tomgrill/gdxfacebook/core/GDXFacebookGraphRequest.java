/** Stand-in for gdx-facebook (libGDX Facebook sign-in library, not served here): a graph API request. */
package de.tomgrill.gdxfacebook.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class GDXFacebookGraphRequest {
    String node, method = "GET";
    boolean useToken;
    final Map<String, String> fields = new LinkedHashMap<>();

    public GDXFacebookGraphRequest setNode(String node) {
        this.node = node;
        return this;
    }

    public GDXFacebookGraphRequest useCurrentAccessToken() {
        useToken = true;
        return this;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void putField(String key, String value) {
        fields.put(key, value);
    }
}
