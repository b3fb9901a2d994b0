/*
 * Immutable pair of app id and app key that must both be non-empty, with a Bundle form for service
 * requests and value equality over both strings.
 */
package com.meizu.gamecenter.platform;

import android.os.Bundle;
import android.text.TextUtils;

public final class AppCredentials
{

    private String appId;
    private String appKey;

    public AppCredentials(String appId, String appKey)
    {
        this.appId = appId;
        this.appKey = appKey;
        // The check comes after assignment, but the throw means no instance with an empty or null
        // id or key is ever returned.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey))
            throw new IllegalArgumentException("game appid/appkey cant be empty!");
    }

    private static boolean equalStrings(String s, String s1)
    {
        // Null-aware comparison: two nulls are equal, and a null and a non-null are not.
        if (s == null)
            return s1 == null;
        else
            return s.equals(s1);
    }

    public final String getAppId()
    {
        return appId;
    }

    public final String getAppKey()
    {
        return appKey;
    }

    /**
     * The request that tells the auth service which app asks.
     */
    final Bundle toBundle(String packageName)
    {
        Bundle bundle = new Bundle();
        bundle.putString("app_id", appId);
        bundle.putString("app_key", appKey);
        bundle.putString("package_name", packageName);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // instanceof also yields false for null.
        if (!(obj instanceof AppCredentials))
            return false;
        AppCredentials appcredentials = (AppCredentials)obj;
        return equalStrings(appId, appcredentials.appId) && equalStrings(appKey, appcredentials.appKey);
    }
}
