package com.meizu.auth;

import android.os.Bundle;
import com.meizu.auth.IAuthCallback;

interface IAuthService {
    void login(in Bundle options, IAuthCallback callback);
    void pay(in Bundle order, IAuthCallback callback);
    void logout(in Bundle options);
}
