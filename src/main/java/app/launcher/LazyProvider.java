/*
 * Holds a lazily supplied provider and doubles as a row factory for ContactSearchSettings. get
 * forwards to the current instance. setDelegate hands the instance to the delegate directly when
 * it is no longer IN_PROGRESS; otherwise it wraps the pending factory and the delegate in a
 * CombinedCallback. The volatile field is read once without a lock, then checked again under the
 * object's monitor before the delegate is queued.
 */
package app.launcher;

public final class LazyProvider implements Provider3, kotlin.jvm.functions.Function0<Object> {
  public static final SentinelA UNINITIALIZED = new SentinelA(7);
  public static final EmptyProvider IN_PROGRESS = new EmptyProvider(6);
  public volatile Provider3 instance;
  public ProviderFactory3 factory;

  public LazyProvider(SentinelA factory, Provider3 instance) {
    this.factory = factory;
    this.instance = instance;
  }

  // The name also serves the lazy rows of ContactSearchSettings: kind 0 its contacts header, kind 1 its permission row.
  public ContactSearchSettings settings;
  public int kind;

  public LazyProvider(ContactSearchSettings settings, int kind) {
    this.settings = settings;
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Any kind other than 0 falls through to the permission row.
    if (kind == 0) {
      return new Filter(settings.context.getText(dralalio.launcher.R.string.contacts));
    }
    return RequestFactory.createRequest(settings.viewModel, dralalio.launcher.R.string.permission_details_contacts, null, 0, 0, null, 0,
        dralalio.launcher.R.drawable.ic_ip_act_user_circled, null, null, false, DisplayMode.SEARCH, 0L, new ExpandAction(settings, 1), 2494);
  }

  public final Object get() {
    return this.instance.get();
  }

  public final void setDelegate(ProviderFactory3 delegate) {
    Provider3 current = this.instance;
    EmptyProvider inProgress = IN_PROGRESS;
    // Fast path: an instance is already present, so no lock is taken.
    if (current != inProgress) {
      delegate.provide(current);
      return;
    }
    Provider3 current2;
    Provider3 provider;
    // The second read under the lock decides between calling the delegate and queueing it.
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
    // The delegate is called after the lock is released, so it runs without holding the monitor.
    if (provider != null) {
      delegate.provide(current2);
    }
  }
}
