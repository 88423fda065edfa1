/*
 * DeclarationContainer that exposes the Java Class it represents.
 */
package runtime

import reflect.DeclarationContainer

public interface KClass : DeclarationContainer {

    public val javaClass: Class<*>
}
