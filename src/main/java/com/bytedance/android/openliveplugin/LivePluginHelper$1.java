/*
 * Runnable that stores the values for a live-plugin start and, when run, registers the caller's
 * init callback, adds a background-log flag to the builder if the helper asks for it, then starts
 * the plugin through the reflection facade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import unnamed.MapUtils2;

class LivePluginHelper$1
  implements Runnable
{
  final ILiveInitCallback liveInitCallback;
  final ILiveHostContextParam.Builder builder;
  final Application context;
  final String appId;
  final boolean runInLiveProcess;

  public LivePluginHelper$1(ILiveInitCallback paramILiveInitCallback, ILiveHostContextParam.Builder paramBuilder, Application paramApplication, String paramString, boolean paramBoolean)
  {
    this.liveInitCallback = paramILiveInitCallback;
    this.builder = paramBuilder;
    this.context = paramApplication;
    this.appId = paramString;
    this.runInLiveProcess = paramBoolean;
  }
  
  @Override
  public void run()
  {
    // The listener is registered before the init call below, so it is already in place when that
    // call runs.
    LivePluginHelper.addInitListener(this.liveInitCallback);
    if (LivePluginHelper.getStopAppLogOnEnterBackground())
    {
      HashMap localMap = MapUtils2.of("stop_applog_on_background", "1");
      // This extra has to be on the builder before the builder is handed to initLiveInPlugin.
      this.builder.addHostInitExtra(localMap);
    }
    LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
  }
}
