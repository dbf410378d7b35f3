/*
 * A banner carousel: a FrameLayout holding a pager of subclass-built pages, with a row of dots
 * along the bottom. Callers add items with addItem, tune settings through the chained setters,
 * then call initPager, initPagerAndStart or setCurrentPage. Each of those applies the layout
 * settings and lazily attaches the adapter, with this view as the pager's scroll listener. Page
 * selections come back through onPageSelected, which notifies the listener and moves the dot
 * highlight. Auto-play is a delayed runnable on this view's message queue, restarted on touch
 * release and by some setters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BannerPager extends FrameLayout implements PageScrollListener {
    /**
     * Created on the first initPager, initPagerAndStart or setCurrentPage call and null before
     * that, so addItem, setLoop and applyPagerSettings skip the adapter refresh until then.
     */
    private LoopPagerAdapter adapter;
    private boolean autoPlay;
    private boolean indicatorEnabled;
    private int interval;
    private boolean loop;
    private int pageMargin;
    private PageSelectionListener pageChangeListener;
    protected PagerView viewPager;
    private int rightMargin;
    private int leftMargin;
    private int retryCount;
    private String transformerType;
    private final Runnable resumeRunnable;
    /**
     * Copy-on-write list of page data; its size bounds currentPosition and feeds every wrapIndex
     * call and the first/last flags in onPageSelected.
     */
    protected List<Object> items;
    private boolean userScrollable;
    private float offscreenLimit;
    /**
     * Real item index used to pick the starting page and the highlighted dot; the init methods
     * reset it to 0 when it falls outside items.
     */
    private int currentPosition;
    private final Runnable autoPlayRunnable;
    private int pendingIndex;
    private DotIndicatorView indicator;
    private int scrollDuration;

    /**
     * Static readers give other classes access to these private fields without widening their
     * visibility.
     */
    public static boolean isUserScrollable(BannerPager bannerPager) {
        return bannerPager.userScrollable;
    }

    public static boolean isAutoPlay(BannerPager bannerPager) {
        return bannerPager.autoPlay;
    }

    public static Runnable getAutoPlayRunnable(BannerPager bannerPager) {
        return bannerPager.autoPlayRunnable;
    }

    public static boolean isLoop(BannerPager bannerPager) {
        return bannerPager.loop;
    }

    public static int getInterval(BannerPager bannerPager) {
        return bannerPager.interval;
    }

    public static float getOffscreenLimit(BannerPager bannerPager) {
        return bannerPager.offscreenLimit;
    }

    public BannerPager(Context context) {
        super(context);
        this.items = new CopyOnWriteArrayList<>();
        // Milliseconds between auto-play steps, passed straight to postDelayed.
        this.interval = 2000;
        this.scrollDuration = 500;
        this.pageMargin = 10;
        // Both start at -1, so with the default page margin of 10 the pager's side margins come
        // out at 9 in applyPagerSettings.
        this.leftMargin = -1;
        this.rightMargin = -1;
        this.transformerType = "normal";
        this.offscreenLimit = 1.0f;
        this.indicatorEnabled = true;
        this.autoPlay = true;
        this.loop = true;
        this.userScrollable = true;
        this.currentPosition = 0;
        this.pendingIndex = 0;
        this.retryCount = 0;
        // Two AutoScrollRunnables told apart by variant: 0 is the resume task and 1 is the
        // auto-play step.
        this.resumeRunnable = new AutoScrollRunnable(this, 0);
        this.autoPlayRunnable = new AutoScrollRunnable(this, 1);
        this.viewPager = new LoopViewPager(this, context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        addView(this.viewPager, layoutParams);
        DotIndicatorView dotIndicatorView = new DotIndicatorView(context);
        // Default dots are red when selected and blue otherwise, 20x20 px, with 5 px on each side.
        dotIndicatorView.selectedColor = -65536;
        dotIndicatorView.unselectedColor = -16776961;
        dotIndicatorView.dotMargin = 5;
        dotIndicatorView.dotWidth = 20;
        dotIndicatorView.dotHeight = 20;
        dotIndicatorView.items = new ArrayList<>();
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM, so the dot row sits at the bottom edge, raised by the margin
        // below; orientation 0 lays the dots out horizontally.
        layoutParams2.gravity = 80;
        dotIndicatorView.setGravity(17);
        dotIndicatorView.setOrientation(0);
        int w = (int) DensityUtil.dpToPx(context, 10.0f);
        layoutParams2.bottomMargin = w;
        dotIndicatorView.setLayoutParams(layoutParams2);
        this.indicator = dotIndicatorView;
        addView(this.indicator);
    }

    public BannerPager setPageMargin(int newMargin) {
        this.pageMargin = newMargin;
        applyPagerSettings(this.transformerType, newMargin, this.leftMargin, this.rightMargin, true);
        return this;
    }

    public BannerPager setTransformerType(String transformerType) {
        this.transformerType = transformerType;
        applyPagerSettings(transformerType, this.pageMargin, this.leftMargin, this.rightMargin, true);
        return this;
    }

    public BannerPager setOffscreenLimit(float limit) {
        this.offscreenLimit = limit;
        return this;
    }

    /**
     * Prepares the pager and jumps to currentPosition without starting auto-play.
     */
    public void initPager() {
        applyPagerSettings(this.transformerType, this.pageMargin, this.leftMargin, this.rightMargin, true);
        // The adapter is created only once, so the scroll listener is registered once even when
        // the init methods are called repeatedly.
        if (this.adapter == null) {
            this.adapter = new LoopPagerAdapter(this);
            this.viewPager.addPageScrollListener(this);
            this.viewPager.setAdapter(this.adapter);
        }
        int currentPosition1 = this.currentPosition;
        // An empty list makes every index invalid, so the position falls back to 0.
        if (currentPosition1 < 0 || currentPosition1 >= this.items.size()) {
            this.currentPosition = 0;
        }
        // In loop mode the start sits mid-range so the user can scroll far in either direction.
        // Integer.MAX_VALUE / 2 is 1073741823, so item 2 starts at 1073741825.
        int targetPosition = this.loop ? (Integer.MAX_VALUE / 2) + this.currentPosition : this.currentPosition;
        this.viewPager.setCurrentItem(targetPosition, true);
    }

    public void initPagerAndStart() {
        applyPagerSettings(this.transformerType, this.pageMargin, this.leftMargin, this.rightMargin, true);
        if (this.adapter == null) {
            this.adapter = new LoopPagerAdapter(this);
            this.viewPager.addPageScrollListener(this);
            this.viewPager.setAdapter(this.adapter);
        }
        int currentPosition1 = this.currentPosition;
        if (currentPosition1 < 0 || currentPosition1 >= this.items.size()) {
            this.currentPosition = 0;
        }
        int targetPosition = this.loop ? (Integer.MAX_VALUE / 2) + this.currentPosition : this.currentPosition;
        this.viewPager.setCurrentItem(targetPosition, true);

        // Outside loop mode, the listener and dots are updated here for the start position by
        // calling onPageSelected directly.
        if (!this.loop) {
            this.onPageSelected(targetPosition);
        }

        if (this.autoPlay) {
            this.startAutoPlay();
        }
    }

    /**
     * Builds one page. An empty list yields a bare View; otherwise the subclass view is centered
     * in a fresh FrameLayout.
     */
    public View wrapPageView(int position, int viewType) {
        if (this.items.size() == 0) {
            return new View(this.getContext());
        }
        View view = this.createPageView(viewType);
        FrameLayout frameLayout = new FrameLayout(this.getContext());
        if (view instanceof ViewGroup) {
            frameLayout.setClipChildren(true);
        }

        // A View can have only one parent, so detaching it first keeps addView from throwing if
        // createPageView returns a view that is already attached.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = 17;
        frameLayout.addView(view, params);
        // Added after the page, this blank full-size View is drawn above it.
        frameLayout.addView(new View(this.getContext()), new FrameLayout.LayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * A null item adds nothing but still refreshes the adapter and dots. With the indicator
     * disabled no dot is added, so the dot and item counts can differ.
     */
    public BannerPager addItem(Object item) {
        int selected = 0;
        if (item != null) {
            this.items.add(item);
            if (this.indicatorEnabled) {
                // Add one unselected dot to the indicator
                DotIndicatorView indicator = this.indicator;
                View dot = new View(indicator.getContext());
                dot.setClickable(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicator.dotWidth, indicator.dotHeight);
                params.rightMargin = params.leftMargin = indicator.dotMargin;
                indicator.addView(dot, params);
                dot.setBackground(DotIndicatorView.createDotBackground(indicator.unselectedColor));
                indicator.items.add(dot);
            }
        }

        // Before an init call no dot is highlighted, and each new dot starts unselected.
        if (this.adapter != null) {
            this.adapter.notifyChanged();
            // Reset all dots, then highlight the dot of the current position
            DotIndicatorView indicator = this.indicator;
            int currentPosition1 = this.currentPosition;
            int currentItem = this.viewPager.getCurrentItem();
            ArrayList<View> dots = indicator.items;
            for (View dot : dots) {
                dot.setBackground(DotIndicatorView.createDotBackground(indicator.unselectedColor));
            }
            // An out-of-range currentPosition highlights dot 0; for example, 3 dots with
            // currentPosition 5 selects dot 0.
            if (currentPosition1 >= 0 && currentPosition1 < dots.size()) {
                selected = currentPosition1;
            }
            if (dots.size() > 0) {
                dots.get(selected).setBackground(DotIndicatorView.createDotBackground(indicator.selectedColor));
                // Stores the raw pager item, not the real index, matching what onPageSelected
                // later wraps as the previous dot.
                indicator.lastPosition = currentItem;
            }
        }
        return this;
    }

    public BannerPager setIndicatorEnabled(boolean enabled) {
        this.indicatorEnabled = enabled;
        return this;
    }

    public BannerPager setInterval(int interval) {
        // startAutoPlay drops any pending step and reposts it, so the new interval counts from
        // now.
        this.interval = interval;
        this.startAutoPlay();
        return this;
    }

    public BannerPager setLoop(boolean loop) {
        // The indicator keeps its own loop flag, which is updated even when the banner's flag does
        // not change.
        this.indicator.setLoop(loop);
        if (this.loop != loop) {
            // Mapped with the old loop flag before switching, because the current item is still in
            // the old numbering.
            int realPosition = AppUtils.wrapIndex(this.loop, this.viewPager.getCurrentItem(), this.items.size());
            this.loop = loop;
            if (this.adapter != null) {
                this.adapter.notifyChanged();
                // The pager is moved to the real index itself, in either direction of the switch.
                this.viewPager.setCurrentItem(realPosition);
            }
        }
        return this;
    }

    public BannerPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        this.startAutoPlay();
        return this;
    }

    public BannerPager setUserScrollable(boolean canScroll) {
        this.userScrollable = canScroll;
        return this;
    }

    public BannerPager setUnselectedIndicatorColor(int color) {
        this.indicator.setUnSelectedColor(color);
        return this;
    }

    public BannerPager setSelectedIndicatorColor(int color) {
        this.indicator.setSelectedColor(color);
        return this;
    }

    public BannerPager setRightMargin(int right) {
        this.rightMargin = right;
        this.applyPagerSettings(this.transformerType, this.pageMargin, this.leftMargin, right, true);
        return this;
    }

    public BannerPager setLeftMargin(int left) {
        this.leftMargin = left;
        this.applyPagerSettings(this.transformerType, this.pageMargin, left, this.rightMargin, true);
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageChangeListener != null) {
            AppUtils.wrapIndex(this.loop, position, this.items.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public DataAdapter getAdapter() {
        return this.viewPager.getAdapter();
    }

    public int getCurrentItem() {
        return this.viewPager.getCurrentItem();
    }

    public PagerView getViewPager() {
        return this.viewPager;
    }

    public abstract View createPageView(int pageType);

    public void setCurrentPage(int position) {
        applyPagerSettings(this.transformerType, this.pageMargin, this.leftMargin, this.rightMargin, true);
        if (this.adapter == null) {
            this.adapter = new LoopPagerAdapter(this);
            this.viewPager.addPageScrollListener(this);
            this.viewPager.setAdapter(this.adapter);
        }
        // Position is a raw pager index. In loop mode any value is accepted and smoothly scrolled
        // to, except Integer.MAX_VALUE, which jumps without animation to 0x3FFFFFFF, the same
        // mid-range start initPager uses. Without loop, indexes outside the items are ignored.
        if (this.loop) {
            if (position >= 0x7FFFFFFF) {
                this.viewPager.setCurrentItem(0x3FFFFFFF, false);
                return;
            }
            this.viewPager.setCurrentItem(position, true);
            return;
        }
        if (position >= 0 && position < this.items.size()) {
            this.viewPager.setCurrentItem(position, true);
        }
    }

    public void applyPagerSettings(String transformerType, int pageMargin, int leftMargin, int rightMargin, boolean forced) {
        if (this.adapter != null) {
            this.adapter.notifyChanged();
        }
        // Clipping is turned off on both this view and the pager so page content can be drawn
        // outside their bounds, into the side margins.
        this.setClipChildren(false);
        this.viewPager.setClipChildren(false);
        this.viewPager.setPageMargin(pageMargin);

        ViewGroup.LayoutParams layoutParams = this.viewPager.getLayoutParams();
        // Only margin-capable params get the margins, and the FrameLayout params from the
        // constructor qualify. Each side adds the page margin; for example, left -1 with page
        // margin 10 gives 9.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginParams.leftMargin = leftMargin + pageMargin;
            marginParams.rightMargin = rightMargin + pageMargin;
            this.viewPager.setLayoutParams(layoutParams);
        }

        // Only the exact string linear gets a transformer; any other value, null included, removes
        // it.
        if (TextUtils.equals(transformerType, "linear")) {
            this.viewPager.setPageTransformer(new ModuleScope(29));
        } else {
            this.viewPager.setPageTransformer(null);
        }

        // The float limit is truncated, so 1.5 becomes 1.
        this.viewPager.setOffscreenPageLimit((int) this.offscreenLimit);
    }

    public void resumeAutoPlayAfter(int millis) {
        // Removing first keeps at most one resume task pending.
        this.removeCallbacks(this.resumeRunnable);
        this.postDelayed(this.resumeRunnable, millis);
    }

    public void cancelResumeTask() {
        this.removeCallbacks(this.resumeRunnable);
    }

    public void startAutoPlay() {
        // Same pattern: only one auto-play step can be queued at a time.
        this.removeCallbacks(this.autoPlayRunnable);
        this.postDelayed(this.autoPlayRunnable, this.interval);
    }

    public void stopAutoPlay() {
        this.removeCallbacks(this.autoPlayRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 (ACTION_DOWN) pauses auto-play, and 1, 3 and 4 (up, cancel, outside) restart
        // it; moves change nothing. The event always continues on to the children.
        if (this.autoPlay) {
            int action = event.getAction();
            if (action != 1 && action != 3 && action != 4) {
                if (action == 0) {
                    this.stopAutoPlay();
                }
            } else {
                this.startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPageSelected(int position) {
        if (this.pageChangeListener != null) {
            int realPosition = AppUtils.wrapIndex(this.loop, position, this.items.size());
            this.pageChangeListener.onPageChanged(this.loop, realPosition, position, realPosition == 0, realPosition == this.items.size() - 1);
        }
        if (this.indicatorEnabled) {
            // Move the highlight from the previously selected dot to the dot of the new position
            DotIndicatorView indicator = this.indicator;
            int dotWidth = indicator.dotWidth;
            int dotHeight = indicator.dotHeight;
            LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            int dotMargin = indicator.dotMargin;
            selectedParams.leftMargin = dotMargin;
            selectedParams.rightMargin = dotMargin;
            LinearLayout.LayoutParams unselectedParams = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            unselectedParams.leftMargin = dotMargin;
            unselectedParams.rightMargin = dotMargin;
            // The previous and new dots are found by wrapping lastPosition and position with the
            // indicator's own loop flag over the dot count.
            ArrayList<View> dots = indicator.items;
            int previous = AppUtils.wrapIndex(indicator.loop, indicator.lastPosition, dots.size());
            int wrapped = AppUtils.wrapIndex(indicator.loop, position, dots.size());
            int next = 0;
            if (dots.size() != 0) {
                next = wrapped;
            }
            // If either index is outside the dots, which includes an empty dot row, nothing
            // changes and lastPosition keeps its old value.
            if (!dots.isEmpty() && previous >= 0 && previous < dots.size() && next >= 0 && next < dots.size()) {
                dots.get(previous).setBackground(DotIndicatorView.createDotBackground(indicator.unselectedColor));
                dots.get(previous).setLayoutParams(unselectedParams);
                dots.get(next).setBackground(DotIndicatorView.createDotBackground(indicator.selectedColor));
                dots.get(next).setLayoutParams(selectedParams);
                indicator.lastPosition = position;
            }
        }
    }

    public void setOnPageChangeListener(PageSelectionListener listener) {
        this.pageChangeListener = listener;
    }

}
