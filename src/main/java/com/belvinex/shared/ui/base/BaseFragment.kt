package com.belvinex.shared.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.EdgeToEdgeUtils
import com.bradelin.goledger.R
import com.belvinex.shared.subscribe.RestoreFragment

/**
 * Base Fragment class.
 * Handles basic layout inflation, toolbar setup, and edge-to-edge display.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Returns the string resource ID for the title.
     * Returns -1 if no title is needed.
     */
    @StringRes
    open fun getTitleRes(): Int = -1

    /**
     * Create the specific content view for this fragment.
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * Callback when the view is created.
     */
    open fun onPrepareView() {}

    /**
     * Controls whether the fragment should enable edge-to-edge display.
     * Enabled by default only for a RestoreFragment.
     */
    open fun isEdgeToEdge(): Boolean = this is RestoreFragment

    /**
     * Whether to use the built-in base layout (AppBar + Toolbar).
     */
    open fun usesBaseLayout(): Boolean {
        // Only a RestoreFragment gets the base layout unless a subclass overrides this.
        return this is com.belvinex.shared.subscribe.RestoreFragment
    }

    /**
     * Final so every subclass goes through the base-layout choice; subclasses supply their view
     * through createContentView instead.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (usesBaseLayout()) {
            val baseBinding = com.belvinex.share.databinding.BelvinexFragmentBaseBinding.inflate(inflater, container, false)
            // The content is inflated against the outer container but attached to the base
            // layout's fragmentContainer.
            val content = createContentView(inflater, container)
            baseBinding.fragmentContainer.addView(content)
            return baseBinding.root
        } else {
            return createContentView(inflater, container)
        }
    }

    /**
     * onPrepareView runs before the toolbar lookup, so views set up there are already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Call subclass preparation logic
        onPrepareView()

        // Setup Toolbar if it exists in the current view
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        // Only views that contain R.id.toolbar, such as the base layout, get an action bar; other
        // fragments keep the activity's current one.
        if (toolbar != null) {
            // Assumes the host activity is an AppCompatActivity; any other host throws a
            // ClassCastException here.
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            
            activity.supportActionBar?.run {
                setHomeAsUpIndicator(R.drawable.belvinex_ic_arrow_back_24)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                
                val titleResId = getTitleRes()
                // A title is set only when a subclass returns a real resource ID; -1 keeps the
                // toolbar's existing title.
                if (getTitleRes() != -1) {
                    (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(titleResId)
                }
            }
        }

        // Handle Edge-to-Edge using Material's utility
        EdgeToEdgeUtils.applyEdgeToEdge(requireActivity().window, isEdgeToEdge())
    }
}
