/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each value to target.invoke. Both
 * switch branches make the same call, so kind never changes the result.
 */
package app.ui.listeners;

public final class ConsumerDelegate implements io.reactivex.rxjava3.functions.Consumer {
  public final kotlin.jvm.functions.Function1 target;
  public final int kind;

  public ConsumerDelegate(kotlin.jvm.functions.Function1 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
  case 0: {
  target.invoke(
    value
  );
  break;
      }
      default: {
  target.invoke(
    value
  );
  break;
      }
    }
  }
}
