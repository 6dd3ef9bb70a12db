/*
 * Base activity that attaches Hilt to DeleteFilesProcessActivity. The constructor registers a
 * context listener that calls inject, which takes the component from a lazily created
 * ActivityComponentManager and passes this activity to it. getDefaultViewModelProviderFactory
 * wraps the base factory with Hilt's, so view models are built from the same component.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.deletefilesprocess;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DeleteFilesProcessActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManager {
  /**
   * Volatile so that a manager set under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so two racing threads still create only one manager.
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

  public Hilt_DeleteFilesProcessActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity fires this listener during onCreate, so injected fields are set by the
    // time super.onCreate returns to the subclass.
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
    // The flag turns repeat calls into no-ops; the cast of this fails with ClassCastException
    // unless the instance is a DeleteFilesProcessActivity.
    if (!injected) {
      injected = true;
      ((DeleteFilesProcessActivity_GeneratedInjector) generatedComponent()).injectDeleteFilesProcessActivity((DeleteFilesProcessActivity) this);
    }
  }
}
