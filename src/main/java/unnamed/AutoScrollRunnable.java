/*
 * Advances the banner's inner pager by one page, with the constructor's integer picking the mode.
 * Mode 0 makes a single step. Any other mode steps only while auto-play is on, then reposts the
 * banner's auto-play runnable after its interval to schedule the next step. Looping banners move
 * forward through a very large index range and jump without animation to Integer.MAX_VALUE / 2
 * once the next index reaches Integer.MAX_VALUE. Non-looping banners jump without animation back
 * to page 0 once the next index passes the adapter's last item.
 */
package unnamed;

public final class AutoScrollRunnable implements Runnable {
    /**
     * 0 means a single step; any other value means a repeating auto-play step.
     */
    public final int kind;
    public final BannerPager pager;

    public AutoScrollRunnable(BannerPager pager, int i) {
        this.kind = i;
        this.pager = pager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BannerPager bannerPager = this.pager;
        switch (i) {
            case 0:
                int currentItem = bannerPager.viewPager.getCurrentItem() + 1;
                if (BannerPager.isLoop(bannerPager)) {
                    // For a looping banner the next index is only capped at Integer.MAX_VALUE; the
                    // middle index 1073741823 leaves room to keep moving in either direction.
                    if (currentItem >= Integer.MAX_VALUE) {
                        bannerPager.viewPager.setCurrentItem(1073741823, false);
                        return;
                    } else {
                        bannerPager.viewPager.setCurrentItem(currentItem, true);
                        return;
                    }
                } else if (currentItem >= bannerPager.viewPager.getAdapter().getItemCount()) {
                    bannerPager.viewPager.setCurrentItem(0, false);
                    return;
                } else {
                    bannerPager.viewPager.setCurrentItem(currentItem, true);
                    return;
                }
            default:
                // If auto-play is off, nothing is posted and the repeating chain stops here.
                if (BannerPager.isAutoPlay(bannerPager)) {
                    int currentItem2 = bannerPager.viewPager.getCurrentItem() + 1;
                    if (!BannerPager.isLoop(bannerPager)) {
                        if (currentItem2 >= bannerPager.viewPager.getAdapter().getItemCount()) {
                            bannerPager.viewPager.setCurrentItem(0, false);
                            // Each branch reposts the runnable after it moves, which keeps the
                            // cycle running at the banner's interval.
                            bannerPager.postDelayed(BannerPager.getAutoPlayRunnable(bannerPager), BannerPager.getInterval(bannerPager));
                            return;
                        }
                        bannerPager.viewPager.setCurrentItem(currentItem2, true);
                        bannerPager.postDelayed(BannerPager.getAutoPlayRunnable(bannerPager), BannerPager.getInterval(bannerPager));
                    } else if (currentItem2 >= Integer.MAX_VALUE) {
                        bannerPager.viewPager.setCurrentItem(1073741823, false);
                        bannerPager.postDelayed(BannerPager.getAutoPlayRunnable(bannerPager), BannerPager.getInterval(bannerPager));
                    } else {
                        bannerPager.viewPager.setCurrentItem(currentItem2, true);
                        bannerPager.postDelayed(BannerPager.getAutoPlayRunnable(bannerPager), BannerPager.getInterval(bannerPager));
                    }
                }
                return;
        }
    }
}
