package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: maps each view model's class name to the provider that builds it.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Keys are view-model class names. ActivityComponentImpl reads only this key set when it
     * builds its factory.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
