package com.meizu.auth;

import android.os.Bundle;

interface IAuthCallback {
    void onError(int code, String message);
    void onResult(in Bundle result);
    void onStartIntent(in Bundle bundle);
}
