// Stands in for App Check's DefaultAppCheckToken (outside code): the token, when it was received and its lifetime.
package appcheck;

import org.json.JSONException;
import org.json.JSONObject;

public class AppCheckToken extends bg.AccessToken {
    public final long receivedAt;
    public final long expiresIn;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        super(token);
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    public static AppCheckToken fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new AppCheckToken(object.getString("token"), object.getLong("receivedAt"), object.getLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Times 0; App Check reads them from the JWT.
     */
    public static AppCheckToken fromRawToken(String token) {
        return new AppCheckToken(token, 0L, 0L);
    }
}
