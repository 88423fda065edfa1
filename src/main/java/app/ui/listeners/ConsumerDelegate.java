package app.ui.listeners;

/**
 * Forwards each accepted value to target; both kinds currently behave the same.
 */
public final class ConsumerDelegate implements ub.b_2 {
  public final vc.l_2 target;
  public final int kind;

  public ConsumerDelegate(vc.l_2 action, int kind) {
    this.kind = kind;
    this.target = action;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
  case 0: {
  var action = this.target;
  action.c(
    obj
  );
  break;
      }
      default: {
  var action = this.target;
  action.c(
    obj
  );
  break;
      }
    }
  }
}
