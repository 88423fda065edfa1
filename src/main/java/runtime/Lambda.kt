/*
 * Serializable Function base with its arity set by the constructor and toString done by
 * LambdaRenderer.
 */
package runtime

import java.io.Serializable

public abstract class Lambda<out R>(public override val arity: Int) : Function<R>, Serializable {

    public override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
