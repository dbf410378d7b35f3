/*
 * Wraps each subclass's content view in a shared layout with an app bar and a toolbar, makes that
 * toolbar the action bar with an up arrow, and applies edge-to-edge drawing to the window. Once
 * the content is set, it subscribes the activity to its view model's message event, if the
 * subclass supplies a view model. The toolbar's home button routes to onBackPressed, so a subclass
 * that overrides back handling also controls what the up arrow does. None of this happens unless a
 * subclass calls setContentView(View).
 */
package com.belvinex.shared.ui.base;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.EdgeToEdgeUtils;
import com.bradelin.goledger.R;
import com.belvinex.shared.livedata.SingleLiveEvent;
import com.belvinex.shared.subscribe.StoreActivity;
import com.belvinex.shared.ui.webview.WebViewActivity;
import com.belvinex.shared.viewmodel.BaseViewModel;

import unnamed.CompositeLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObserverWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * May return null; setContentView then skips observing messages, as it does for
     * WebViewActivity.
     */
    public abstract BaseViewModel getViewModel();

    /**
     * True for every subclass except StoreActivity unless overridden. StoreActivity's view is set
     * as it is, so it gets a toolbar only if its own layout has one with the toolbar id.
     */
    public boolean useBaseLayout() {
        return !(this instanceof StoreActivity);
    }

    /**
     * Final, so no subclass can add menu handling here; only the home item is consumed, and every
     * other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(View view) {
        if (useBaseLayout()) {
            // 1. 膨胀基础布局，并校验必需的子视图
            View baseView = getLayoutInflater().inflate(R.layout.belvinex_activity_base, null, false);
            ViewGroup container = (FrameLayout) ViewBindings.findChildViewById(baseView, R.id.activity_container);
            // The three checks run in order and the first child not found wins; 0 means all three
            // are present. For example, a layout without the app bar throws naming the app bar
            // even if the toolbar is also absent.
            int missingId;
            if (container == null) {
                missingId = R.id.activity_container;
            } else if ((AppBarLayout) ViewBindings.findChildViewById(baseView, R.id.appbar) == null) {
                missingId = R.id.appbar;
            } else if ((MaterialToolbar) ViewBindings.findChildViewById(baseView, R.id.toolbar) == null) {
                missingId = R.id.toolbar;
            } else {
                missingId = 0;
            }
            if (missingId != 0) {
                String resourceName = baseView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // The cast assumes the base layout's root is a ConstraintLayout; the passed view goes
            // into the container frame, not the root.
            ConstraintLayout root = (ConstraintLayout) baseView;

            // 2. 将传入的view作为内容放入容器
            container.addView(view);

            // 3. 设置根视图的内容为基础布局
            super.setContentView(root);
        } else {
            // 1. 直接使用传入的布局
            super.setContentView(view);
        }

        // 设置Toolbar
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        // Looked up only after the content is set, so it finds the base layout's toolbar or,
        // without the base layout, one from the subclass's own view.
        if (toolbar != null) {
            // 设置Toolbar为ActionBar
            setSupportActionBar(toolbar);
            // 显示返回按钮和标题
            if (getSupportActionBar() != null) {
                ActionBar actionBar1 = getSupportActionBar();
                if (actionBar1 != null) {
                    actionBar1.setHomeAsUpIndicator(R.drawable.belvinex_ic_arrow_back_24);
                }
                ActionBar actionBar2 = getSupportActionBar();
                if (actionBar2 != null) {
                    actionBar2.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar actionBar3 = getSupportActionBar();
                if (actionBar3 != null) {
                    // The title is hidden only for StoreActivity, which reaches this line only
                    // when its own layout has a toolbar.
                    actionBar3.setDisplayShowTitleEnabled(!(this instanceof StoreActivity));
                }
            }
        }

        // The second argument is true only for WebViewActivity.
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow(), this instanceof WebViewActivity);

        BaseViewModel viewModel = this.getViewModel();
        if (viewModel == null) {
            return;
        }

        // Messages set through BaseViewModel.showMessage arrive here. Observing with this activity
        // as owner ties the subscription to its lifecycle.
        SingleLiveEvent messageEvent = viewModel.messageEvent;

        if (messageEvent == null) {
            return;
        }

        // 监听消息事件
        messageEvent.observe(this, new ObserverWrapper(new CompositeLambda(this, 4), 0));
    }
}
