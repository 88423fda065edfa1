/*
 * Checks that mode 1 returns its ResultStore's query result, while mode 0 built with a lambda
 * fails with ClassCastException on supply.
 */
package app.ui.listeners

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import persistence.ResultStore

class ConsumerProviderTest {
    @Test
    fun suppliesTheStoresQueryResult() {
        val store = object : ResultStore { override fun query() = listOf("a") }
        assertEquals(listOf("a"), ConsumerProvider(store, 1).supply())
        assertThrows(ClassCastException::class.java) { ConsumerProvider({ _: Any? -> }, 0).supply() }
    }
}
