/*
 * Base activity that connects AudioFolderActivity to Hilt. A context listener registered in the
 * constructor triggers inject, which takes the component from a lazily created
 * ActivityComponentManager and injects this activity. getDefaultViewModelProviderFactory sends
 * view model creation through Hilt's factory, with the base factory as the delegate.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.detail_scanning.audiofolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_AudioFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile pairs with the lock below: readers that skip the lock still see a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock keeps racing threads from building two managers.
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

  // Generated Component getter.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_AudioFolderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this during onCreate, so injected fields are set by the time
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
        inject();
        }
      });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The guard makes inject idempotent; the cast of this fails unless the instance is an
    // AudioFolderActivity.
    if (!injected) {
      injected = true;
      ((AudioFolderActivity_GeneratedInjector) generatedComponent()).injectAudioFolderActivity((AudioFolderActivity) this);
    }
  }
}
