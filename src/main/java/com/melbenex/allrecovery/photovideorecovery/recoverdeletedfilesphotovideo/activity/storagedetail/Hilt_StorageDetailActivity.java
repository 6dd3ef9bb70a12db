/*
 * Gives the storage detail activity Hilt injection. It builds one ActivityComponentManager lazily
 * and shares it through generatedComponent. It hands view model creation to Hilt's factory, and it
 * injects the StorageDetailActivity subclass once the activity receives its context. Without this
 * base class, StorageDetailActivity's injected fields would stay empty.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.storagedetail;

import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_StorageDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  /**
   * Stays null until componentManagerInternal first runs. It is volatile so readers outside the
   * lock see the finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a repeated listener call cannot inject twice.
   */
  private boolean injected = false;

  /**
   * Returns the ComponentManager for this Activity.
   */
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The second null check inside the lock keeps two racing threads from building two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if(componentManager == null) {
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
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Lets Hilt supply the view models of this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory serves as the delegate for creating view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_StorageDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Defers inject until the context exists, so fields are usable from onCreate on but not in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((StorageDetailActivity_GeneratedInjector) generatedComponent()).injectStorageDetailActivity((StorageDetailActivity) this);
    }
  }
}
