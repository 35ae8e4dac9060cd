/*
 * Persists a one-way flag in a private SharedPreferences file. isTrigger returns false until
 * triggerPrivace stores true, and nothing here clears it again.
 */
package com.eldaren.privacyagreement;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivaceService {
    private static final String PREFERENCE_PRIVACE = "pre_privace";
    private static final String PRIVACE = "privace_state";

    public static boolean isTrigger(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(PREFERENCE_PRIVACE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PRIVACE, false);
    }

    public static void triggerPrivace(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFERENCE_PRIVACE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PRIVACE, true);
        // commit writes synchronously, so an isTrigger call right afterwards already sees true.
        editor.commit();
    }
}
