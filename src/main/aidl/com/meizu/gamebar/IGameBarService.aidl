package com.meizu.gamebar;

import android.os.Bundle;
import com.meizu.gamebar.IGameBarCallback;

interface IGameBarService {
    void init(in Bundle options);
    void show(in Bundle options);
    void hide(in Bundle options);
    void open(in Bundle options);
    void registerCallback(in Bundle options, IGameBarCallback callback);
}
