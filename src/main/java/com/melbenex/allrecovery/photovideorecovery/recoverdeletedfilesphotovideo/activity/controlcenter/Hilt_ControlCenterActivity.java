/*
 * Sets up dependency injection for ControlCenterActivity on top of BaseActivity. The constructor
 * registers a listener that calls inject once a context is available. ComponentActivity fires that
 * listener during onCreate, before BaseActivity inflates the layout and calls initData. inject
 * reaches the activity component through a lazily built ActivityComponentManager, and view models
 * come from Hilt's factory wrapped around the default one.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.controlcenter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ControlCenterActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Double-checked lazy creation: the volatile field lets the unlocked read see a finished
     * manager, and the lock makes concurrent first calls build just one.
     */
    public final ActivityComponentManager componentManagerImpl() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_ControlCenterActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ControlCenterActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerImpl().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes every later call do nothing. The casts need the component to implement the
     * injector interface and this object to be a ControlCenterActivity, or they throw
     * ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ControlCenterActivity_GeneratedInjector) generatedComponent()).injectControlCenterActivity((ControlCenterActivity) this);
        }
    }
}
