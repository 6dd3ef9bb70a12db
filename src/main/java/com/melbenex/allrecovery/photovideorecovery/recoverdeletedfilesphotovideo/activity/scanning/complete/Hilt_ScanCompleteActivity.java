/*
 * Base class for ScanCompleteActivity that lazily builds the Hilt activity component and injects
 * the activity a single time. Injection is triggered from a listener added in the constructor,
 * which fires once the activity's context is available. It goes through the component cast to
 * ScanCompleteActivity_GeneratedInjector. The default ViewModel factory is wrapped by Hilt's.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.scanning.complete;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ScanCompleteActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * Written once under componentManagerLock; volatile lets the unlocked first check in
     * componentManagerInternal see the written manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so only one ActivityComponentManager is ever created
                // per activity.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models requested without an explicit factory can be
        // created by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ScanCompleteActivity() {
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ScanCompleteActivity.this.inject();
            }
        });
    }

    public void inject() {
        // Only the first call injects; later calls, including the listener firing again, do
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((ScanCompleteActivity_GeneratedInjector)this.generatedComponent()).injectScanCompleteActivity((ScanCompleteActivity)this);
        }

    }
}
