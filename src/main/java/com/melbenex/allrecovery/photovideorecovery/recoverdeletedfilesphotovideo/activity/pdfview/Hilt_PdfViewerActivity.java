/*
 * Wires PdfViewerActivity into Hilt by building one ActivityComponentManager per activity,
 * injecting the activity from that manager's component, and replacing the default view model
 * factory. The constructor only registers a context listener, so injection waits until the
 * framework reports that the activity's context is available. inject can also be called directly,
 * and the injected flag stops the injector from running twice. The cast in inject needs the
 * instance to be a PdfViewerActivity and the component to implement
 * PdfViewerActivity_GeneratedInjector.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.pdfview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PdfViewerActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in activityComponentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flipped before the injector runs, so a second context callback or a direct inject call does
     * nothing.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    /**
     * Called only from activityComponentManager, at most once per activity, so an override decides
     * where every component comes from.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, and Hilt's activity factory is
        // returned in its place.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public Hilt_PdfViewerActivity() {
        super();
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

    public void inject() {
        if (!injected) {
            // Set ahead of the injector call, so the flag stays true even if injection throws.
            injected = true;
            ((PdfViewerActivity_GeneratedInjector) generatedComponent()).injectPdfViewerActivity((PdfViewerActivity) this);
        }
    }
}
