/*
 * Checks small runtime helpers, each against a fixed expected value or exception. The Robolectric
 * runner boots the App, which starts Koin and plants Timber trees, so Koin is stopped after each
 * test and the logging test replaces the trees with its own.
 */
package runtime

import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun arrayIteratorKeepsFailingAfterOverrun() {
        val iterator = ArrayIterator(arrayOf("a"))
        assertEquals("a", iterator.next())
        // Both calls past the single element must throw, so the iterator does not recover after
        // the first failure.
        repeat(2) {
            try {
                iterator.next()
                fail()
            } catch (expected: NoSuchElementException) {
            }
        }
        assertEquals(false, iterator.hasNext())
    }

    @Test
    fun classReferencesMatchByJavaClass() {
        assertEquals(ClassReference(String::class.java), ClassReference(String::class.java))
        assertNotEquals(ClassReference(String::class.java), ClassReference(Int::class.java))
        // Without Kotlin reflection the reference prints its Java class followed by this fixed
        // note.
        assertEquals("class java.lang.String (Kotlin reflection is not available)", ClassReference(String::class.java).toString())
    }

    class Twice : Lambda<Int>(1), (Int) -> Int {
        override fun invoke(p1: Int) = p1 * 2
    }

    @Test
    fun lambdaRendersItsFunctionType() {
        assertEquals("Function1<java.lang.Integer, java.lang.Integer>", Twice().toString())
    }

    @Test
    fun suppressedExceptionIsAttached() {
        val cause = IllegalStateException()
        val other = IllegalArgumentException()
        sc.JDK7PlatformImplementations().addSuppressed(cause, other)
        assertSame(other, cause.suppressed.single())
    }

    @Test
    fun loggerStaticCallsReachTimber() {
        val seen = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { seen += message }
        }
        // App plants its own trees before each test
        Timber.uprootAll()
        Timber.plant(tree)
        try {
            // With only this tree planted, Logger.count() must be 1 and each message must arrive
            // once, in call order.
            assertEquals(1, Logger.count())
            Logger.debug("d")
            Logger.error("e")
            Logger.log("l")
            assertEquals(listOf("d", "e", "l"), seen)
        } finally {
            // Uprooting in finally keeps a failed assertion from leaving this recording tree
            // planted for later tests.
            Timber.uproot(tree)
        }
    }
}
