/*
 * Supplies Hilt dependency injection for PlayVideoActivity. Activity subclasses extend it to get a
 * Hilt component, a view model factory and field injection. The constructor registers a context
 * listener, and that listener calls inject, which looks up the generated component through a
 * lazily created, cached ActivityComponentManager. The component is cast to
 * PlayVideoActivity_GeneratedInjector, so the concrete subclass must be PlayVideoActivity or the
 * cast fails.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

public abstract class Hilt_PlayVideoActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked locking in activityComponentManager hands other threads
     * a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call, so any later context callback skips injection.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the first test avoids taking the lock once the manager exists,
        // and the second keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models itself and passes any other view model to the
        // activity's own default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
    public Hilt_PlayVideoActivity() {
        _initHiltInternal();
    }
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call does nothing and a failed
            // injection is not retried.
            injected = true;
            ((PlayVideoActivity_GeneratedInjector) generatedComponent()).injectPlayVideoActivity((PlayVideoActivity) this);
        }
    }
    private void _initHiltInternal() {
        // Injection is deferred until a context exists rather than done in the constructor, where
        // the component could not yet be built.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
