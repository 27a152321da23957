/**
 * Stand-in for gdx-facebook's service (not served here): signs in the local user, answers the
 * "me" and "me/feed" graph requests and game requests; callbacks run on the game thread.
 */
package de.tomgrill.gdxfacebook.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonWriter.OutputType;

import java.util.UUID;

public class GDXFacebook {
    private final String userName = System.getProperty("user.name", "player");
    private final String userId = Integer.toUnsignedString(userName.hashCode());
    private final Array<String> granted = new Array<>();
    private String token;
    private int serial;

    /**
     * Grants every requested permission and a random token at once with no login dialog, unlike
     * gdx-facebook, which signs in through Facebook.
     */
    public void signIn(SignInMode mode, Array<String> permissions, GDXFacebookCallback<SignInResult> callback) {
        if (token == null) token = UUID.randomUUID().toString();
        for (String p : permissions) if (!granted.contains(p, false)) granted.add(p);
        Gdx.app.postRunnable(() -> callback.onSuccess(new SignInResult()));
    }

    public String getAccessToken() {
        return token;
    }

    public void newGraphRequest(GDXFacebookGraphRequest request, GDXFacebookCallback<JsonResult> callback) {
        String json = null, error = null;
        // Only "me" and a POST to "me/feed" are answered locally; any other node gets an error
        // rather than a real graph call.
        if (!request.useToken || token == null) error = "no access token: sign in first";
        else if ("me".equals(request.node))
            json = "{\"id\":" + OutputType.json.quoteValue(userId) + ",\"name\":" + OutputType.json.quoteValue(userName) + "}";
        else if ("me/feed".equals(request.node) && "POST".equalsIgnoreCase(request.method))
            json = "{\"id\":\"" + userId + "_" + ++serial + "\"}";
        else error = "unsupported graph request: " + request.method + " " + request.node;
        String answer = json, message = error;
        Gdx.app.postRunnable(() -> {
            if (answer == null) callback.onError(new GDXFacebookError(message));
            else callback.onSuccess(new JsonResult(new JsonReader().parse(answer)));
        });
    }

    public void showGameRequest(GDXFacebookGameRequest request, GDXFacebookCallback<GameRequestResult> callback) {
        String id = token == null ? null : String.valueOf(++serial);
        Gdx.app.postRunnable(() -> {
            if (id == null) callback.onError(new GDXFacebookError("no access token: sign in first"));
            // no friends to pick here, so nobody is invited
            else callback.onSuccess(new GameRequestResult(id, new Array<String>()));
        });
    }
}
