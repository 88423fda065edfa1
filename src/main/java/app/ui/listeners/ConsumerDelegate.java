package app.ui.listeners;

/**
 * Forwards each accepted value to target; both kinds currently behave the same.
 */
public final class ConsumerDelegate implements io.reactivex.rxjava3.functions.Consumer {
  public final kotlin.jvm.functions.Function1 target;
  public final int kind;

  public ConsumerDelegate(kotlin.jvm.functions.Function1 action, int kind) {
    this.kind = kind;
    this.target = action;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
  case 0: {
  target.invoke(
    obj
  );
  break;
      }
      default: {
  target.invoke(
    obj
  );
  break;
      }
    }
  }
}
