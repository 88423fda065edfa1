/*
 * Contract for objects that hand out their Injector through component().
 */
package inject

interface HasComponent {

    fun component(): Injector
}
