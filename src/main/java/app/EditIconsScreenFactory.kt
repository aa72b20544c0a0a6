package app

import app.launcher.Analytics
import app.launcher.AppComponent
import app.launcher.AppSettings
import app.launcher.Auth
import app.launcher.Callback2
import app.launcher.IconPackLoader
import app.launcher.IconSessionFactory
import app.launcher.Injector
import app.launcher.Payload
import app.launcher.ProviderKeys
import app.launcher.RequestFactory
import app.launcher.ShortcutIconProvider
import app.launcher.ShortcutSessionFactory
import app.launcher.Transition

/**
 * Makes the icon assistant's edit icons screen from the container ([injector], the scope the assistant is made
 * in): for an Anycons pack ([ShortcutIconProvider]) in its icon pack mode, else in its icon assistant mode.
 */
class EditIconsScreenFactory(private val injector: Injector) : ShortcutSessionFactory, IconSessionFactory {

    private inline fun <reified T> get(): T = injector.get(ProviderKeys.of(T::class.java), null, null) as T

    override fun create(source: ShortcutIconProvider): Transition =
        EditIconsScreen(get(), get(), IconProviderHolder(get<AppSettings>()), get<Callback2>(), get<AppComponent>(),
            get<RequestFactory>(), get<Analytics>(), get<Payload>())

    override fun create(): Transition =
        EditIconsScreen(get<IconPackLoader>(), get<Auth>(), get<Callback2>(), get<AppComponent>(), get<RequestFactory>(),
            get<Analytics>(), get<Payload>())
}
