/*
 * Hooks DocumentFolderActivity into dependency injection on top of BaseActivity and exposes its
 * component manager through GeneratedComponentManagerHolder. The constructor registers a listener
 * that calls inject when the context becomes available, inside ComponentActivity's onCreate.
 * Fields are therefore injected before BaseActivity sets the content view and runs initData. View
 * models come from Hilt's factory wrapped around the default one.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.documentfolder;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DocumentFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_DocumentFolderActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Builds the manager at most once, even with concurrent callers. The first unlocked check
     * skips the lock once the field is set, volatile makes that read see a fully built manager,
     * and the second check inside the lock stops a second build.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * injected is set before the call, so a second inject, from the listener or elsewhere, does
     * nothing. The casts throw ClassCastException unless the component implements
     * DocumentFolderActivity_GeneratedInjector and this object is a DocumentFolderActivity.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((DocumentFolderActivity_GeneratedInjector) generatedComponent())
                    .injectDocumentFolderActivity((DocumentFolderActivity) this);
        }
    }
}
