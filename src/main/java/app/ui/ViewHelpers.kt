/*
 * Provides view, theme and ViewModel helpers, plus small adapter roles: a factory for empty
 * insertion-ordered maps, and a binder adapter that turns an IBinder into an asset module service.
 * ViewModel resolution gets the Koin instance from the lifecycle owner and builds a
 * ViewModelParameter. It then takes the store from the parameter's owner and asks a
 * ViewModelProvider for the class, timing the call when debug logging is on. Theme colour lookup
 * feeds the light-theme test, which treats an unresolved colour of 0 as "not light". The ad
 * debug-logging update runs only when developer settings are enabled, and it is skipped once o70.c
 * is set.
 */
package app.ui

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.os.IBinder
import android.provider.Settings
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import viewmodel.ViewModelParameter
import com.google.android.gms.internal.ads.o61
import com.google.android.gms.internal.ads.o70
import com.google.android.gms.internal.ads.p70
import com.google.android.gms.internal.ads.qq
import inject.ComponentCallbackExt
import com.google.android.gms.internal.measurement.tb_2
import androidx.coordinatorlayout.R

import assetpacks.AssetModuleService
import assetpacks.AssetModuleServiceProxy
import assetpacks.BinderAdapter

import inject.ModuleRegistry
import logging.LogLevel
import viewmodel.ProviderLambda
import viewmodel.ViewModelFactory

import adlog.DebugLogUpdater
import androidx.core.content.ContextCompat
import com.google.gson.internal.ObjectConstructor

import flags.FeatureSupplier

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

class ViewHelpers: ObjectConstructor<Any?>, BinderAdapter, FeatureSupplier {
    override fun construct(): Any? {
        // LinkedHashMap keeps insertion order, and each call returns a new map.
        return LinkedHashMap<Any?, Any?>()
    }

    override fun asInterface(binder: IBinder?): Any? {
        // A null binder gives null. A binder whose local interface is already an
        // AssetModuleService is returned directly; otherwise calls go through a proxy over the
        // binder.
        return if (binder != null) {
            val local = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
            if (local is AssetModuleService) local else AssetModuleServiceProxy(binder)
        } else {
            null
        }
    }
    override fun getFeatureList(): Any? {
        return tb_2.b.zza().c()
    }
    companion object {
        @JvmField val fallbackInstance = ViewHelpers()
        @JvmField val coordinatorAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)
        @JvmField val behaviorLayoutAttrs = intArrayOf(android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline)
        @JvmField val defaultInstance = ViewHelpers()

        /**
         * Missing sides default to the view's current padding, so callers name only what changes.
         * With padding 8,8,8,8, calling with top = 16 calls setPadding(8, 16, 8, 8). A null view
         * or unchanged values cause no call.
         */
        @JvmStatic fun View?.setPaddingIfChanged(left: Int = this?.paddingLeft ?: 0, top: Int = this?.paddingTop ?: 0, right: Int = this?.paddingRight ?: 0, bottom: Int = this?.paddingBottom ?: 0) { if (this != null && (left != paddingLeft || top != paddingTop || right != paddingRight || bottom != paddingBottom)) { setPadding(left, top, right, bottom) } }
        // A dark primary text color means the theme is light
        @JvmStatic fun isLightTheme(context: Context): Boolean { return (resolveThemeColor(context, resAttr = android.R.attr.textColorPrimary).takeIf { it != 0 }?.let{ val darkness = 1 - (0.299 * Color.red(it) + 0.587 * Color.green(it) + 0.114 * Color.blue(it))/255; darkness >= 0.5 } ?: false) }

        /**
         * The store comes from the parameter owner, not the argument directly. Owners that are
         * neither a FragmentActivity nor a Fragment throw IllegalStateException.
         */
        @JvmStatic
        fun resolveViewModel(lifecycleOwner: androidx.lifecycle.LifecycleOwner, kClass: ClassReference): ViewModel {
            // The Koin lookup requires the owner to also be ComponentCallbacks; any other owner
            // fails this cast.
            val injector = ComponentCallbackExt.getKoin(lifecycleOwner as ComponentCallbacks)
            val parameter = ViewModelParameter(kClass, lifecycleOwner)
            val owner = parameter.owner as androidx.lifecycle.LifecycleOwner
            val vmStore: ViewModelStore = when (owner) {
                is FragmentActivity -> owner.viewModelStore
                is Fragment -> owner.viewModelStore
                else -> throw IllegalStateException("Can't getByClass ViewModel '${parameter.clazz}' on $owner - Is not a FragmentActivity nor a Fragment neither a valid ViewModelStoreOwner")
            }
            val vmFactory = ViewModelFactory(injector.rootScope, parameter)

            val vmProvider = ViewModelProvider(vmStore, vmFactory)
            @Suppress("UNCHECKED_CAST")
            val modelClass = (parameter.clazz as KClass<*>).java as Class<ViewModel>
            val logger = ModuleRegistry.logger
            // On the debug path ProviderLambda runs the provider lookup under timing. The first
            // element of the pair is the ViewModel and the second is the elapsed duration.
            // Otherwise the provider returns the stored instance for the class, or creates one
            // through the factory.
            return if (logger.isAt(LogLevel.DEBUG)) {
                logger.debug("!- ViewModelProvider getting instance")
                val timed = Timing.measureDuration(ProviderLambda(vmProvider, parameter, modelClass))
                val instance = timed.first as ViewModel
                logger.debug("!- ViewModelProvider got instance in " + (timed.second as Number).toDouble())
                instance
            } else {
                vmProvider.get(modelClass)
            }
        }

        @JvmStatic
        fun resolveThemeColor(context: Context, @ColorRes res: Int? = null, @AttrRes resAttr: Int? = null, default: (() -> Int)? = null): Int = if (resAttr != null) {
            context.theme.obtainStyledAttributes(intArrayOf(resAttr)).run { try { getColor(0, 0).let { if (it != 0 || default == null) it else default() }} finally { recycle() }}
        } else {
            ContextCompat.getColor(context, res ?: 0)
        }

        /**
         * getDimensionPixelSize rounds the dimension to whole pixels.
         */
        @JvmStatic fun getDimenPixelSize(view: View, @DimenRes targetId: Int) = view.context.resources.getDimensionPixelSize(targetId)

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {

            // The global developer-settings flag is read only when qq.a.d() is true. Any exception
            // is logged and counts as disabled.
            val debugEnabled = if (qq.a.d() as Boolean) {
                try { Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0 } catch (ingored: Exception) { p70.h("Fail to determine debug setting.", ingored); false }
            } else {
                false
            }

            if (!debugEnabled) { return }
            // o70.c is read while holding the monitor of o70.b. The update runs only when that
            // value is false.
            val alreadyDisabled = synchronized(o70.b) { o70.c }
            // The update is created first, then the message is logged, then the update and its
            // label are passed to o61.c.
            if (!alreadyDisabled) { val update = DebugLogUpdater(context).update(); p70.f("Updating ad debug logging enablement."); o61.c(update, "AdDebugLogUpdater.updateEnablement") }
        }
    }
}
