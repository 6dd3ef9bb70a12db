/*
 * Splash screen binding that exposes no views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {

    public SplashBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
