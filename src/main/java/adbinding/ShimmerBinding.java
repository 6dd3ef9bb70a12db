package adbinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The loading placeholder of a native ad layout.
 */
public final class ShimmerBinding {
    public final ShimmerFrameLayout shimmerView;

    /**
     * Stores the given view as it is, with no null check.
     */
    public ShimmerBinding(ShimmerFrameLayout shimmerView) {
        this.shimmerView = shimmerView;
    }
}
