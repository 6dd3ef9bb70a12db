/*
 * Language picker screen. initData sets up or hides the native ad, fills a two-column grid from
 * LanguageHelper and preselects a language, and each resume refills the grid but keeps the current
 * pick. A row click only updates currentLanguage through onSelectLanguage. The Next button saves
 * the pick's key, applies its locale to the application and marks the first choice as made. It
 * then opens MainActivity when started with OPEN_FROM_SETTING, or IntroActivity otherwise, and
 * finishes. onBackPressed does nothing.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.BaseActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.intro.IntroActivity;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.main.MainActivity;

import app.databinding.ActivityLanguageBinding;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ads.AdManager;
import utils.LanguageHelper;
import utils.SharedPreferencesHelper;

public final class LanguageActivity extends BaseActivity<ActivityLanguageBinding> implements AdapterLanguage.OnSelectLanguageListener {
    public static final Companion Companion = new Companion();
    public static final String OPEN_FROM_SETTING = "open_from_setting";
    /**
     * Must be set through setAdapter before use; getAdapter throws while it is still null.
     */
    public AdapterLanguage adapter;
    /**
     * The language Next will save; it starts null, selectedLanguage fills it, and row clicks
     * change it.
     */
    private LanguageItem currentLanguage;
    private boolean isOpenFromSetting;
    /**
     * The languages from LanguageHelper; initData and setupLanguage refill it in place, and
     * selectedLanguage searches it.
     */
    private ArrayList<LanguageItem> listDefLang = new ArrayList<>();
    /**
     * Created in initData; the no-argument getSharedPreferences throws if called earlier, so the
     * Next handler and selectedLanguage rely on initData having run.
     */
    public SharedPreferencesHelper sharedPreferences;

    public static final class Companion {
        private Companion() {
        }
    }

    public final AdapterLanguage getAdapter() {
        AdapterLanguage adapterLanguage = this.adapter;
        if (adapterLanguage != null) {
            return adapterLanguage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void setAdapter(AdapterLanguage adapterLanguage) {
        Intrinsics.checkNotNullParameter(adapterLanguage, "<set-?>");
        this.adapter = adapterLanguage;
    }

    public final ArrayList<LanguageItem> getListDefLang() {
        return this.listDefLang;
    }

    public final void setListDefLang(ArrayList<LanguageItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.listDefLang = arrayList;
    }

    public final boolean isOpenFromSetting() {
        return this.isOpenFromSetting;
    }

    public final void setOpenFromSetting(boolean openFromSetting) {
        this.isOpenFromSetting = openFromSetting;
    }

    public final SharedPreferencesHelper getSharedPreferences() {
        SharedPreferencesHelper sharedPreferencesHelper = this.sharedPreferences;
        if (sharedPreferencesHelper != null) {
            return sharedPreferencesHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        throw null;
    }

    public final void setSharedPreferences(SharedPreferencesHelper sharedPreferencesHelper) {
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "<set-?>");
        this.sharedPreferences = sharedPreferencesHelper;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initData() {
        // False when the extra is absent, which sends Next on to IntroActivity.
        isOpenFromSetting = getIntent().getBooleanExtra(OPEN_FROM_SETTING, false);
        setSharedPreferences(new SharedPreferencesHelper(this));
        // When the ad placement is enabled, both callbacks given to loadNativeAd show Next and
        // hide the loading view the same way, so the button appears whichever callback runs.
        if (AdManager.isAdEnabled(this, "native_language")) {
            AdManager.loadNativeAd(this, getBinding().nativeAdsLanguage, 1, () -> {
                View loadingWaitAds = getBinding().loadingWaitAds;
                Intrinsics.checkNotNullExpressionValue(loadingWaitAds, "binding.loadingWaitAds");
                loadingWaitAds.setVisibility(View.GONE);
                View btnNext = getBinding().btnNext;
                Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
                btnNext.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }, () -> {
                View btnNext = getBinding().btnNext;
                Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
                btnNext.setVisibility(View.VISIBLE);
                View loadingWaitAds = getBinding().loadingWaitAds;
                Intrinsics.checkNotNullExpressionValue(loadingWaitAds, "binding.loadingWaitAds");
                loadingWaitAds.setVisibility(View.GONE);
                return Unit.INSTANCE;
            });
        } else {
            // Without ads, Next shows at once and both the ad view and the loading view are
            // removed from the layout.
            View btnNext = getBinding().btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
            btnNext.setVisibility(View.VISIBLE);
            View loadingWaitAds = getBinding().loadingWaitAds;
            Intrinsics.checkNotNullExpressionValue(loadingWaitAds, "binding.loadingWaitAds");
            loadingWaitAds.setVisibility(View.GONE);
            View nativeAdsLanguage = getBinding().nativeAdsLanguage;
            Intrinsics.checkNotNullExpressionValue(nativeAdsLanguage, "binding.nativeAdsLanguage");
            nativeAdsLanguage.setVisibility(View.GONE);
        }
        // The activity is the adapter's listener, so row clicks reach onSelectLanguage.
        setAdapter(new AdapterLanguage(this));
        getBinding().rvLanguage.setHasFixedSize(true);
        getBinding().rvLanguage.setLayoutManager(new GridLayoutManager(this, 2));
        getBinding().rvLanguage.setAdapter(getAdapter());
        // Cleared first so that running initData again does not double the list.
        this.listDefLang.clear();
        this.listDefLang.addAll(LanguageHelper.getLanguageList(this));
        // Preselects the saved language, else the first, so getLanguageList must never return an
        // empty list or this throws.
        this.currentLanguage = selectedLanguage();
        getAdapter().setListLang(this.listDefLang, this.currentLanguage);
        getBinding().rvLanguage.setNestedScrollingEnabled(false);
        getBinding().btnNext.setOnClickListener(view -> initData$lambda$0(this, view));
    }

    /**
     * The Next button's click: saves the selection and moves on.
     */
    public static void onNextClick(LanguageActivity activity, View view) {
        initData$lambda$0(activity, view);
    }

    private static final void initData$lambda$0(LanguageActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SharedPreferencesHelper sharedPreferences = this$0.getSharedPreferences();
        LanguageItem languageItem = this$0.currentLanguage;
        String languageKey = String.valueOf(languageItem != null ? languageItem.getKey() : null);
        // Saves the key under PREF_DEF_LANGUANGE, the key selectedLanguage reads back; apply()
        // updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = sharedPreferences.preferences.edit();
        editor.putString("PREF_DEF_LANGUANGE", languageKey);
        editor.apply();
        // Applies the locale after saving, so strings read later from the application's resources
        // use the chosen language.
        this$0.changeLanguage(this$0.currentLanguage != null ? this$0.currentLanguage.getKey() : null, this$0);
        // A separate preferences file, opened with mode 0 (private), holds the flag that marks the
        // first choice as made; it is written only when not already true.
        SharedPreferences sharedPreference = this$0.getSharedPreferences("PhotoRecoveryAll", 0);
        if (!sharedPreference.getBoolean("PREF_FIRST_CHOSE_LANGUAGE", false)) {
            SharedPreferences.Editor spe = sharedPreference.edit();
            spe.putBoolean("PREF_FIRST_CHOSE_LANGUAGE", true);
            spe.apply();
        }
        // Opened from settings, Next goes to MainActivity; otherwise the first-run flow goes on to
        // IntroActivity. Both paths finish this screen.
        if (this$0.isOpenFromSetting) {
            this$0.startActivity(new Intent(this$0, MainActivity.class));
            this$0.finish();
            return;
        }
        this$0.startActivity(new Intent(this$0, IntroActivity.class));
        this$0.finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the selection made before the activity was paused is kept.
        setupLanguage();
    }

    @Override
    public void onSelectLanguage(LanguageItem item) {
        // Keeps the activity's choice in step with the adapter's, so Next and later resumes use
        // the clicked item.
        this.currentLanguage = item;
    }

    private final void changeLanguage(String languageToLoad, Context context) {
        // Sets the JVM default locale and pushes a configuration carrying that locale into the
        // application's resources, using the given context's display metrics.
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getApplicationContext().getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    private final void setupLanguage() {
        // Refills the list and reselects by key: after a click, currentLanguage is non-null, so
        // selectedLanguage finds the same language in the fresh list.
        this.listDefLang.clear();
        this.listDefLang.addAll(LanguageHelper.getLanguageList(this));
        this.currentLanguage = selectedLanguage();
        // The adapter gets a second fresh list rather than listDefLang; the highlight still works
        // because the adapter compares names.
        getAdapter().setListLang(LanguageHelper.getLanguageList(this), this.currentLanguage);
    }

    /**
     * The language to show as selected: the one picked on this screen, else the saved one
     * ("PREF_DEF_LANGUANGE"), else the first of the list.
     */
    private LanguageItem selectedLanguage() {
        // Example: with currentLanguage null and a saved key of "fr", the loop returns the item
        // keyed "fr". With nothing saved the key is null, no item equals it, and the first item is
        // returned.
        String key = this.currentLanguage != null ? this.currentLanguage.getKey()
                : getSharedPreferences().preferences.getString("PREF_DEF_LANGUANGE", null);
        for (LanguageItem item : this.listDefLang) {
            // LanguageItem keys are non-null, so equals is called on a real string even when key
            // is null.
            if (item.getKey().equals(key)) {
                return item;
            }
        }
        return this.listDefLang.get(0);
    }

    public final LanguageItem getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final void setCurrentLanguage(LanguageItem languageItem) {
        this.currentLanguage = languageItem;
    }

    // Clears FLAG_TRANSLUCENT_STATUS and lays the content out behind a transparent status bar
    private final void fullScreenActivity() {
        Window w = getWindow();
        Intrinsics.checkNotNullExpressionValue(w, "window");
        WindowManager.LayoutParams attrs = w.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attrs, "window.attributes");
        attrs.flags &= -67108865;
        w.setAttributes(attrs);
        w.getDecorView().setSystemUiVisibility(1280);
        w.setStatusBarColor(0);
    }
}
