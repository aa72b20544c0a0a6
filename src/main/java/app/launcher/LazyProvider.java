package app.launcher;

public final class LazyProvider implements Provider3 {
  public static final SentinelA UNINITIALIZED = new SentinelA(7);
  public static final EmptyProvider IN_PROGRESS = new EmptyProvider(6);
  public volatile Provider3 instance;
  public ProviderFactory3 factory;

  public LazyProvider(SentinelA factory, Provider3 instance) {
    this.factory = factory;
    this.instance = instance;
  }

  public final Object get() {
    return this.instance.get();
  }

  public final void setDelegate(ProviderFactory3 delegate) {
    Provider3 current = this.instance;
    EmptyProvider inProgress = IN_PROGRESS;
    if (current != inProgress) {
      delegate.provide(current);
      return;
    }
    Provider3 current2;
    Provider3 provider;
    synchronized (this) {
      current2 = this.instance;
      if (current2 != inProgress) {
        provider = current2;
      } else {
        // No instance yet: chain the delegate onto the pending callbacks.
        ProviderFactory3 factory = this.factory;
        this.factory = new CombinedCallback(factory, 13, delegate);
        provider = null;
      }
    }
    if (provider != null) {
      delegate.provide(current2);
    }
  }
}
