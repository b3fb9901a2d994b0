package com.meizu.gamebar;

import android.os.Bundle;

interface IGameBarCallback {
    void onPrepare();
    void onStartBackground(in Bundle bundle);
}
