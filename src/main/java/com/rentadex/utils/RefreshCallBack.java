package com.rentadex.utils;

/** Told when the profile screen has saved a change, so the screen that shows the profile reloads it. */
public interface RefreshCallBack {
    void Call();
}
