package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;

import components.ComponentOwner;

public abstract class BaseApplication extends Application implements ComponentOwner {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d_2
            componentManager =
            new
                    dagger.hilt.android.internal.managers.d_2(
                    new
                            dagger.hilt.android.internal.managers.e_2() {

                            }
            );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag makes injection run at most once per instance, even if onCreate is entered
        // again. It is set before injecting, so a failed injection is not retried. Injection
        // finishes before super.onCreate runs.
        if (!injected) {
            injected = true;
            GeneratedAppComponent component = (GeneratedAppComponent)
                    generatedComponent();
            // Only the App subclass may be injected here.
            App app = (App) this;
            component.injectApplication();
        }
        super.onCreate();
    }
}
