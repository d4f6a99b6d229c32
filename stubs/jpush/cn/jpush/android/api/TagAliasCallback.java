// Stand-in for the JPush SDK (not served by the registry), written from the app's calls.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of setAliasAndTags; code 0 is success.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
