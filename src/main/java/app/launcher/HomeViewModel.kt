package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** The home screen's view model as the container hands it out (HomeViewModelImpl). */
interface HomeViewModel

/** The home screen's state: its widgets as the item repository holds them, and the panel shown over its rows. */
class HomeViewModelImpl(
    @JvmField val repository: ItemRepository,
    @JvmField val scope: CoroutineScope,
) : HomeViewModel {
    private val current = MutableStateFlow(HomeState(widgetsOf(repository)))

    val state: HomeState
        get() = current.value

    val states: StateFlow<HomeState>
        get() = current

    @JvmField val panelState = PanelState()

    /** Reads the home widgets again from the repository (after their rows were rewritten). */
    suspend fun reloadWidgets() {
        val widgets = withContext(Dispatchers.IO) { widgetsOf(repository) }
        current.value = HomeState(widgets)
    }

    private companion object {
        fun widgetsOf(repository: ItemRepository): List<WeatherWidget> =
            repository.getItems().filterIsInstance<WeatherWidget>()
    }
}

/** What the home screen shows: its widgets in their order. */
class HomeState(@JvmField val widgets: List<WeatherWidget>)

/** What the home screen is built from: its view model and the factory of its panel modes. */
class HomeComponents(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val panelFactory: PanelFactory,
)

/** A panel the home screen can show over its rows, by kind. */
class PanelMode(@JvmField val kind: Int) {
    override fun equals(other: Any?): Boolean = other is PanelMode && other.kind == kind
    override fun hashCode(): Int = kind
    override fun toString(): String = "PanelMode($kind)"

    companion object {
        @JvmField val NONE = PanelMode(0)
    }
}

/** Makes the panel mode of a kind. */
class PanelFactory {
    fun create(kind: Int): PanelMode = if (kind == 0) PanelMode.NONE else PanelMode(kind)
}

/** The panel shown on the home screen; the screen collects [mode]. */
class PanelState {
    private val current = MutableStateFlow(PanelMode.NONE)

    val mode: StateFlow<PanelMode>
        get() = current

    fun update(mode: PanelMode) {
        current.value = mode
    }
}
