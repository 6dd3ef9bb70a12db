/*
 * Base class for DocumentListActivity that ties dependency injection into the BaseActivity
 * lifecycle. The constructor registers a context-available listener that calls inject() once a
 * context exists. inject() gets the activity component from an ActivityComponentManager created on
 * first use and passes the activity to DocumentListActivity_GeneratedInjector, with the injected
 * flag keeping this to a single injection. getDefaultViewModelProviderFactory layers
 * DefaultViewModelFactories over the base factory so view models can come from the component.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.document;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DocumentListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  /**
   * Declared volatile so that threads reading it outside the lock in getComponentManager see a
   * completely built manager.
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
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // keeps two racing threads from both creating one.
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

  public Hilt_DocumentListActivity() {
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
      // Marking injected before the call means a nested inject() during injection does nothing
      // instead of injecting again.
      injected = true;
      ((DocumentListActivity_GeneratedInjector) generatedComponent()).injectDocumentListActivity((DocumentListActivity) this);
    }
  }
}
