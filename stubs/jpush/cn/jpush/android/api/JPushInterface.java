// Stand-in for the JPush SDK (not served by the registry), written from the app's calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * The push service is not part of this build: the callback is answered with success (code 0).
 */
public class JPushInterface {

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, alias, tags);
    }
}
