/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.BmobUser (the SDK is served by no registry
 * here): a row of the user table in the in-memory store (BmobStore). The signed-in user is the
 * one named by the system property wwww.bmob.user when Bmob.initialize ran; unset, nobody is. Its
 * email is the one the system property wwww.bmob.email gives; unset, it has none.
 */
package cn.bmob.v3;

import java.util.Collections;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class BmobUser extends BmobObject {

    private String username;
    private String email;

    public String getUsername() {
        return username;
    }

    /** The signed-in user as an instance of the class asked for, or null when nobody is. */
    public static <T> T getCurrentUser(Class<T> userClass) {
        final String objectId = BmobStore.currentUserId();
        if (objectId == null) {
            return null;
        }
        return BmobStore.find(userClass,
                Collections.<String, Object>singletonMap("objectId", objectId)).get(0);
    }

    public static boolean isLogin() {
        return BmobStore.currentUserId() != null;
    }

    /** Answers with an error when no user has the address; no mail is sent. */
    public static void resetPasswordByEmail(String email, final UpdateListener listener) {
        final BmobException error = BmobStore.find(BmobUser.class,
                Collections.<String, Object>singletonMap("email", email)).isEmpty()
                ? new BmobException("no user has the email " + email)
                : null;
        BmobStore.post(() -> listener.done(error));
    }
}
