/*
 * Base for PhotoListActivity that wires Hilt field injection. The constructor registers a listener
 * that calls inject() once a context is available. inject() gets the activity component from a
 * component manager created on first use, casts it to PhotoListActivity_GeneratedInjector and
 * injects this activity. The default ViewModel factory is wrapped so that Hilt-provided ViewModels
 * can be built for this activity. Any concrete subclass must be a PhotoListActivity, or the cast
 * in inject() throws ClassCastException.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.folder_list.photo;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_PhotoListActivity<B extends ViewDataBinding>
    extends BaseActivity<B> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against repeats: after the first call, a later context callback or a direct inject()
   * call does nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerImpl();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManagerImpl() {
      // Created lazily, guarded by double-checked locking
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Checked again under the lock so that two threads that both saw null still create only
          // one manager.
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
  }

  public Hilt_PhotoListActivity() {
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

  @Override
  public final Object generatedComponent() {
    return componentManagerImpl().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PhotoListActivity_GeneratedInjector) generatedComponent()).injectPhotoListActivity(((PhotoListActivity) this));
    }
  }
}
