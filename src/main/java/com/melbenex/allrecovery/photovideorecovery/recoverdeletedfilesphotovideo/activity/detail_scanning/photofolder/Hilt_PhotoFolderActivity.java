/*
 * Base class for PhotoFolderActivity that connects it to Hilt dependency injection. The
 * constructor registers a context-available listener, so inject runs when the activity receives
 * its context during onCreate. inject gets the activity component from a lazily created
 * ActivityComponentManager and calls the generated injector on this activity, once. The default
 * ViewModel factory is replaced with Hilt's, so view models obtained through it can have their
 * dependencies injected.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.photofolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PhotoFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
    /**
     * volatile works with the double-checked lock in componentManagerInternal, so another thread
     * sees a published manager fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject call so that any later call skips injection.
     */
    private boolean injected = false;

    // --- Hilt / DI side ---

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the locked recheck stops two threads from each creating a manager.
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
     * Overridable hook that componentManagerInternal calls at most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PhotoFolderActivity.this.inject();
            }
        });
    }

    public void inject() {
        // The flag is set before injecting, so a call that re-enters during injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((PhotoFolderActivity_GeneratedInjector) generatedComponent()).injectPhotoFolderActivity((PhotoFolderActivity) this);
        }
    }

    public Hilt_PhotoFolderActivity() {
        super();
        // Registering the listener in the constructor makes sure it is in place before the
        // activity's context becomes available.
        _initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory, which Hilt's factory uses for view models it does
        // not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
