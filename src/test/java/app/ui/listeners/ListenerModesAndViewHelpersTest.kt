/*
 * Robolectric tests of small listener helpers chosen by mode numbers and of ViewHelpers: cursor
 * and proto conversion, queueing or resolving a deferred value, view model resolution through a
 * host's injector, and a default theme color.
 */
package app.ui.listeners

import android.database.MatrixCursor
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.ViewHelpers
import components.PendingWallpaperQueue
import definition.Definition
import inject.DeferredValue
import inject.HasComponent
import inject.Injector
import kotlin.jvm.internal.ClassReference
import messages.ProtoMessage
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListenerModesAndViewHelpersTest {
    class Vm : ViewModel()
    /**
     * Exposes its own Injector as the component, so view model resolution finds definitions
     * registered on it.
     */
    class Host : FragmentActivity(), HasComponent {
        val inj = Injector()
        override fun component() = inj
    }

    @After fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun valueConverterReadsCursorOrWritesProto() {
        // Mode 1 gives null for an empty cursor and otherwise the first row's first column, 5 from
        // rows 5 and 6.
        assertNull(ValueConverter(1).apply(MatrixCursor(arrayOf("n"))))
        val c = MatrixCursor(arrayOf("n")).apply { addRow(arrayOf(5L)); addRow(arrayOf(6L)) }
        assertEquals(5L, ValueConverter(1).apply(c))
        val m = object : ProtoMessage { override fun toString() = "msg" }
        assertArrayEquals("msg".toByteArray(), ValueConverter(2).apply(m) as ByteArray)
    }

    @Test
    fun queueModeWaitsUntilResolved() {
        val q = PendingWallpaperQueue()
        val d = DeferredValue { "v" }
        // Without a resolved list, mode 1 adds the deferred value to pending; once resolved is
        // set, it appends the value's result and leaves pending at one entry.
        SaveCompletionRunnable(1, q, d).run()
        assertEquals(listOf(d), q.pending)
        q.resolved = mutableListOf()
        SaveCompletionRunnable(1, q, d).run()
        assertEquals(listOf("v"), q.resolved)
        assertEquals(1, q.pending.size)
    }

    @Test
    fun resolvesViewModelIntoTheActivityStore() {
        val host = Robolectric.buildActivity(Host::class.java).create().get()
        host.inj.rootScope.registry.register(Definition(Vm::class) { Vm() })
        // The view model built from the registered definition is the one the activity's
        // ViewModelProvider then returns.
        val vm = ViewHelpers.resolveViewModel(host, Vm::class as ClassReference)
        assertSame(vm, ViewModelProvider(host)[Vm::class.java])
    }

    @Test
    fun themeColorOfZeroFallsBackToDefault() {
        val ctx = RuntimeEnvironment.getApplication()
        // layout_width read as a theme color gives 0, so the default block's 7 is returned.
        assertEquals(7, ViewHelpers.resolveThemeColor(ctx, resAttr = android.R.attr.layout_width) { 7 })
    }
}
