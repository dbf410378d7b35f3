package com.bradelin.goledger

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows

/**
 * The rules of a test whose composables a bare ComponentActivity hosts: the manifest declares
 * none, so the package manager learns of it (as a launcher activity) before the compose rule
 * starts it; [before] adds the test's own setup to that step.
 */
fun hostedIn(compose: TestRule, before: (Application) -> Unit = {}): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, ComponentActivity::class.java)
        Shadows.shadowOf(app.packageManager).addActivityIfNotPresent(component)
        Shadows.shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        before(app)
    }
}).around(compose)
