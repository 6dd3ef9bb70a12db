/*
 * Builds the app's singleton dependency component and injects the App instance into it once at
 * startup. componentManager holds a ComponentSupplier whose get creates a SingletonComponent
 * around this application, and generatedComponent returns whatever the manager holds. onCreate
 * injects before calling super.onCreate, so injected fields are set before the base startup runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Set to true before injecting, so a second onCreate call on the same instance skips
     * injection.
     */
    public boolean injected = false;

    public final ApplicationComponentManager
            componentManager =
            new
                    ApplicationComponentManager(
                    new
                            ComponentSupplier() {
                                @Override
                                public Object get() {
                                    return new SingletonComponent(new ApplicationContextModule(BaseApplication.this));
                                }
                            }
            );

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Only the App subclass may be injected here.
            ((GeneratedAppComponent) generatedComponent()).injectApplication((App) this);
        }
        super.onCreate();
    }
}
