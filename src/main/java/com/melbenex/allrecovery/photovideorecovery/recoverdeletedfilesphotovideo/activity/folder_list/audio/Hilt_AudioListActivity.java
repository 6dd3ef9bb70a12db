/*
 * Base class for AudioListActivity that hooks dependency injection into the BaseActivity
 * lifecycle. The constructor registers a context-available listener, so inject() runs once the
 * activity gains a context. inject() fetches the activity component through a lazily created
 * ActivityComponentManager and passes the activity to AudioListActivity_GeneratedInjector; the
 * injected flag limits this to one injection. getDefaultViewModelProviderFactory wraps the base
 * factory with DefaultViewModelFactories, so view models can be created through the component.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.audio;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AudioListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  /**
   * volatile, so the double-checked locking in getComponentManager publishes a fully constructed
   * manager to other threads.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the component manager that provides access to the Dagger components for this
   * activity.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Creates the component manager for this activity.
   */
  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // The unlocked read avoids synchronizing after the first creation. The second check inside the
    // lock stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_AudioListActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the Hilt dependencies into this activity once a context is available; later calls
   * do nothing.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an inject() call made while injection is in progress
      // returns without injecting twice.
      injected = true;
      ((AudioListActivity_GeneratedInjector) generatedComponent()).injectAudioListActivity((AudioListActivity) this);
    }
  }
}
