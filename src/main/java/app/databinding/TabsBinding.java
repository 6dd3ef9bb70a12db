/*
 * Abstract binding that holds the tab strip, native ad view, pager and a text view, and registers
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmeren.libads.NativeAdsLargeView;

public abstract class TabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NativeAdsLargeView nativeIntro;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView btnNext;

    public TabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout, NativeAdsLargeView nativeAdsView, ViewPager2 viewPager, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.nativeIntro = nativeAdsView;
        this.viewPager = viewPager;
        // The btnNext field stores the constructor's tvTitle argument.
        this.btnNext = tvTitle;
    }
}
