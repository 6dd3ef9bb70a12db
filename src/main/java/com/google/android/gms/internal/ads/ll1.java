/*
 * I() always reports 26, and J() hands an hl1 task to a.t, returning that call's AsyncResult.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import adsutil.Settings;
import adsutil.SettingsImpl;
import concurrent.AsyncResult;

public final class ll1 implements en1 {
    public final p82 a;
    public final fs1 b;
    @Nullable
    public final PackageInfo c;
    public final Settings d;

    public ll1(ka0 config, fs1 fileSource,
               @Nullable PackageInfo packageInfo, SettingsImpl settings) {
        this.a = config;
        this.b = fileSource;
        this.c = packageInfo;
        this.d = settings;
    }

    @Override
    public final int I() {
        return 26;
    }

    @Override
    public final AsyncResult J() {
        // The task is built around this instance with argument 0.
        hl1 task = new hl1(this, 0);
        return a.t(task);
    }
}
