package com.belvinex.shared.subscribe;

import com.belvinex.shared.ui.base.BaseActivity;

/**
 * The subscription store screen. Only its type is written here, for BaseActivity's checks; the
 * screen itself is not in the tree yet.
 */
public abstract class StoreActivity extends BaseActivity {
}
