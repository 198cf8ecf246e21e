/*
 * Stand-in for the Bmob Android SDK's cn.bmob.v3.Bmob (the SDK is served by no registry here):
 * its start-up call. Instead of connecting to a Bmob cloud application it opens the in-memory
 * store (BmobStore) empty and signs in the user named by the system property wwww.bmob.user
 * (nobody when it is unset), with the email wwww.bmob.email gives.
 */
package cn.bmob.v3;

import android.content.Context;

public class Bmob {

    public static void initialize(Context context) {
        BmobStore.reset();
    }
}
