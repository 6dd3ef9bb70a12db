/*
 * Gives RecoveringActivity its dependency component and field injection. The constructor registers
 * a context-available listener, so inject runs once the activity has a context, and the injected
 * flag keeps it to a single run. The component manager is created on first use under a lock and
 * backs generatedComponent. View models come from a factory that checks the injection graph first.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.recovering_status.recovering;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

/**
 * Base for RecoveringActivity: lazy component, injection once after a context is available,
 * and view models from the injection graph.
 */
public abstract class Hilt_RecoveringActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {

    /**
     * volatile, so the double-checked creation below hands other threads a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected;

    public Hilt_RecoveringActivity() {
        super();
        this.injected = false;
        // Registered in the constructor, before any context exists, so the listener cannot miss
        // the first context.
        this._initHiltInternal();
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook that activityComponentManager calls at most once, under the lock.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so a second context callback does not inject again.
            injected = true;
            ((RecoveringActivity_GeneratedInjector) generatedComponent())
                    .injectRecoveringActivity((RecoveringActivity) this);
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
}
