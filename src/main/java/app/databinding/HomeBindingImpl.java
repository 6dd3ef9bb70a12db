/*
 * Connects the home screen views to a HomeViewModel: the percent text, progress bar and size text
 * mirror the view model's UI state LiveData, and the storage icon opens storage details through a
 * debounced click. setViewModel and LiveData notifications set dirty bits under the instance lock
 * and request a rebind. executeBindings then reads the LiveData, registers it in observer slot 0
 * so that later changes reach onFieldChange, and writes the three views. bindNavHeader builds the
 * navigation header holder once in the constructor and throws if a required child is absent.
 */
package app.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.BR;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.HomeViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickDispatcher;
import app.ads.ClickListenerWrapper;
import app.ads.DebouncedClickListener;
import listeners.ClickListenerAdapter;
import kotlin.jvm.internal.Ref;

public final class HomeBindingImpl extends HomeBinding implements ClickDispatcher.ClickHandler {

    /**
     * Id-to-slot table for mapBindings. Slots 1 to 5 are tagged views (progress bar, percent text,
     * size text, storage icon, navigation view), and slots 6 to 18 come from these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Wrapped in the debounce chain during executeBindings; clicks that get through arrive at
     * onClick.
     */
    @Nullable
    public final ClickDispatcher clickListener;
    /**
     * Bit 0x1 means the UI state value changed, 0x2 a new view model, and 0x4 a full rebind; the
     * constructor and invalidateAll set 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvStoragePercent;

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.nav, 6);
        ids.put(R.id.header, 7);
        ids.put(R.id.btnMenu, 8);
        ids.put(R.id.tvMelbeNex, 9);
        ids.put(R.id.storageView, 10);
        ids.put(R.id.imgAvailableStorage, 11);
        ids.put(R.id.tvAvailableStorage, 12);
        ids.put(R.id.btnRestorePhoto, 13);
        ids.put(R.id.btnRestoreVideo, 14);
        ids.put(R.id.btnRestoreAudio, 15);
        ids.put(R.id.btnRestoreOtherFile, 16);
        ids.put(R.id.btnRecoveredFiles, 17);
        ids.put(R.id.frameBannerAds, 18);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (R.id.nav) is not kept as a view; bindNavHeader turns it into the header holder,
        // so a header with missing children fails here, during construction.
        super(bindingComponent, root, (ImageButton) bindings[8], (Button) bindings[17], (Button) bindings[15],
                (Button) bindings[16], (Button) bindings[13], (Button) bindings[14], (DrawerLayout) bindings[0],
                (FrameLayout) bindings[18], (ImageView) bindings[4], bindNavHeader(bindings[6]),
                (NavigationView) bindings[5], (ProgressBar) bindings[1], (TextView) bindings[3]);
        drawerLayout.setTag(null);
        imgStorageIcon.setTag(null);
        // The percent text is kept only in this class because the base class has no field for it.
        tvStoragePercent = (TextView) bindings[2];
        tvStoragePercent.setTag(null);
        navigationView.setTag(null);
        progressStorage.setTag(null);
        tvStorageSize.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new ClickDispatcher(this, 1);
        synchronized(this) {
            // Starting with only the full-rebind bit still runs every branch of executeBindings,
            // because mask 0x7 includes 0x4.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Binds the navigation header, failing when one of its required views is missing.
    @Nullable
    private static ButtonBindingHolder bindNavHeader(@Nullable Object nav) {
        // An empty slot yields a null holder instead of an exception.
        if (nav == null) {
            return null;
        }
        View navRoot = (View) nav;
        // missingId always names the view being looked up, so the first failed lookup is the one
        // reported. For example, a header without btnRate reaches the throw with missingId set to
        // R.id.btnRate.
        int missingId = R.id.btnLanguage;
        Button btnLanguage = (Button) ViewBindings.findChildViewById(navRoot, R.id.btnLanguage);
        if (btnLanguage != null) {
            missingId = R.id.btnPolicy;
            Button btnPolicy = (Button) ViewBindings.findChildViewById(navRoot, R.id.btnPolicy);
            if (btnPolicy != null) {
                missingId = R.id.btnRate;
                Button btnRate = (Button) ViewBindings.findChildViewById(navRoot, R.id.btnRate);
                if (btnRate != null) {
                    missingId = R.id.btnReturnToHome;
                    ImageButton btnReturnToHome = (ImageButton) ViewBindings.findChildViewById(navRoot, R.id.btnReturnToHome);
                    if (btnReturnToHome != null) {
                        missingId = R.id.btnShare;
                        Button btnShare = (Button) ViewBindings.findChildViewById(navRoot, R.id.btnShare);
                        if (btnShare != null) {
                            missingId = R.id.btnStorageDetail;
                            Button btnStorageDetail = (Button) ViewBindings.findChildViewById(navRoot, R.id.btnStorageDetail);
                            if (btnStorageDetail != null) {
                                missingId = R.id.imgLogo;
                                // The logo is only checked for presence and is not kept in the
                                // holder.
                                if ((ShapeableImageView) ViewBindings.findChildViewById(navRoot, R.id.imgLogo) != null) {
                                    return new ButtonBindingHolder(btnLanguage, btnPolicy, btnRate, btnReturnToHome,
                                            btnShare, btnStorageDetail);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(navRoot.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void setViewModel(@Nullable HomeViewModel vm) {
        viewModel = vm;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to fetch the new model's LiveData and
            // register it again in slot 0.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object var, int index) {
        // Slot 0 is the UI state LiveData registered in executeBindings; other slot ids fall
        // through to false.
        switch(localFieldId) {
            case 0 :
                return onChangeUiState((LiveData) var, index);
        }
        return false;
    }

    private boolean onChangeUiState(LiveData uiState, int fieldId) {
        // Only whole-value changes (field id 0) mark the binding dirty; returning true tells the
        // runtime to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        LiveData<HomeViewModel.UiState> uiState = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        int percent = 0;
        HomeViewModel.UiState state = null;
        String storage = null;
        String percentString = null;

        // Any of the three bits fetches the state again. Registering even a null LiveData replaces
        // what slot 0 watched before, so swapping view models stops updates from the old one.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            updateLiveDataRegistration(0, uiState);

            if (uiState != null) {
                state = uiState.getValue();
            }

            // With no view model, no LiveData or no value yet, percent stays 0 and both strings
            // stay null, so the progress bar shows 0 and both texts become empty.
            if (state != null) {
                percent = state.getPercent();
                storage = state.getStorage();
                percentString = state.getPercentString();
            }
        }
        // The click chain is built only on the full-rebind bit, so a new debounced listener is
        // installed at construction and after each invalidateAll, not on every state update.
        if ((dirtyFlags & 0x4L) != 0) {
            View view = imgStorageIcon;
            ClickDispatcher listener = clickListener;
            Context context = view.getContext();
            // Unwrap the context until the hosting lifecycle owner is reached
            while (!(context instanceof LifecycleOwner) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The cast needs the view's context chain to reach a LifecycleOwner; the debouncer
            // runs in that owner's lifecycle scope.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context);
            ClickListenerWrapper action = new ClickListenerWrapper(listener);
            // A new Ref holder is created for each installed listener, so no state carries over
            // from an earlier one.
            Ref.ObjectRef stateRef = new Ref.ObjectRef();
            // Clicks are debounced by 800 ms within the owner's lifecycle scope
            DebouncedClickListener debounced = new DebouncedClickListener(stateRef, scope, action, 800L);
            view.setOnClickListener(new ClickListenerAdapter(debounced, 1));
        }
        // Written under the same mask as the reads above, so the views always show the values read
        // in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(tvStoragePercent, percentString);
            progressStorage.setProgress(percent);
            TextViewBindingAdapter.setText(tvStorageSize, storage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time; with none set, the click is dropped.
        HomeViewModel viewModel = this.viewModel;
        boolean hasDirtySource = (viewModel != null);
        if (hasDirtySource) {
            viewModel.openStorageDetail();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 4 discards pending 0x1 and 0x2 bits, which loses nothing because 0x4
            // runs the same refresh.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
