/*
 * Checks that a definition registered through the launcher's own module classes resolves to the
 * same objects through Koin's GlobalContext. Each test builds a module holding one StringBuilder
 * definition, installs it, starts the container, and then resolves the type from both
 * GlobalContext and the starter's injector.
 */
package app.launcher;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.reflect.KClass;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;

/**
 * The Java modules register their definitions through the renamed Koin internals; the Kotlin files
 * resolve them with the real Koin API. Both sides must get the same objects back.
 */
public class KoinBridgeTest {

    private KoinStarter starter;

    /**
     * Closes the container a test started; starter stays null when start was never reached, and
     * then there is nothing to close.
     */
    @After
    public void stopKoin() {
        if (starter != null) {
            starter.container.close();
        }
    }

    /**
     * kind sets the definition's lifetime as the tests use it, 1 for a single and 2 for a factory;
     * the modules are installed before the container is started.
     */
    private void start(int kind, KClass<?> type) {
        starter = new KoinStarter();
        RegistrationSession module = ModuleFactory.wrap(session -> {
            InjectionState state = new InjectionState(type, (injector, args) -> new StringBuilder("made"), kind);
            ((RegistrationSession) session).configure(new Binding(state));
            return Unit.INSTANCE;
        });
        starter.injector.install(Arrays.asList(module), starter.value, false);
        starter.container.start();
    }

    @Test
    public void singleIsTheSameObjectOnBothSides() {
        KClass<?> type = ProviderKeys.keyOf(StringBuilder.class);
        start(1, type);

        Object fromKotlinSide = GlobalContext.INSTANCE.get().get(type, null, null);
        Object fromJavaSide = starter.injector.get(type, null, null);

        assertSame(fromKotlinSide, fromJavaSide);
    }

    @Test
    public void factoryMakesANewObjectForEachRequest() {
        KClass<?> type = ProviderKeys.keyOf(StringBuilder.class);
        start(2, type);

        assertNotSame(GlobalContext.INSTANCE.get().get(type, null, null), starter.injector.get(type, null, null));
    }
}
