package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import java.lang.reflect.ParameterizedType

/**
 * Base of every page: inflates the layout of getLayoutId through data binding, creates the view
 * model of the class given as VM (through the fragment's default factory), then calls initData.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    lateinit var viewModel: VM

    init {
        // Called in init so the saved-state provider is registered before the lifecycle moves on;
        // SAVED_STATE_REGISTRY_OWNER_KEY below relies on it.
        enableSavedStateHandles()
    }

    abstract fun getLayoutId(): Int

    /**
     * What the view-model factories read (Hilt's among them): this fragment as the saved-state
     * and view-model-store owner, the application, and the fragment's arguments.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = MutableCreationExtras().apply {
        set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, requireActivity().application)
        set(SAVED_STATE_REGISTRY_OWNER_KEY, this@BaseFragment)
        set(VIEW_MODEL_STORE_OWNER_KEY, this@BaseFragment)
        // Without arguments the key stays unset and the view model's SavedStateHandle starts
        // empty.
        arguments?.let { set(DEFAULT_ARGS_KEY, it) }
    }

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Created before onViewCreated, so initData can use both binding and viewModel;
        // ViewModelProvider(this) scopes it to this fragment, not the activity.
        viewModel = ViewModelProvider(this)[viewModelClass()]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        var type = javaClass.genericSuperclass
        // The first parameterized superclass with exactly two arguments is read as <B, VM>, so no
        // class between a page and BaseFragment may take two type arguments.
        while (!(type is ParameterizedType && type.actualTypeArguments.size == 2)) {
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
        }
        // Index 1 must be a concrete class; a type variable there fails the cast.
        return type.actualTypeArguments[1] as Class<VM>
    }
}
