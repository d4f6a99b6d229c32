// Stand-in for the JPush SDK (not served by the registry), written from the app's calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * The push service is not part of this build: the alias and tags are only kept in memory and the
 * callback is answered with success (code 0).
 */
public class JPushInterface {
    private static String sAlias;
    private static Set<String> sTags;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        sAlias = alias;
        sTags = tags;
        if (callback != null) {
            callback.gotResult(0, sAlias, sTags);
        }
    }
}
