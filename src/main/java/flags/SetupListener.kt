/*
 * A callback with one no-argument method, onSetup.
 */
package flags

interface SetupListener {
    fun onSetup()
}
