package forex.base.testmode;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.TradeManagerMembersInjector;
import forex.base.util.instrument.InstrumentDataDispatcher;

import g.b;

import l.a.a;

public final class TestModePriceGeneratorInjector implements b<TestModePriceGenerator> {

    private final a<Workspace> settings;
    private final a<InstrumentDataDispatcher> analytics;
    private final a<ServerModeHolder> modeHolder;
    private final a<TestModeState> testModeStateProvider;

    public TestModePriceGeneratorInjector(a<Workspace> settings, a<InstrumentDataDispatcher> analytics, a<ServerModeHolder> modeHolder, a<TestModeState> testModeStateProvider) {
        this.settings = settings;
        this.analytics = analytics;
        this.modeHolder = modeHolder;
        this.testModeStateProvider = testModeStateProvider;
    }

    public static b<TestModePriceGenerator> create(a<Workspace> settings, a<InstrumentDataDispatcher> analytics, a<ServerModeHolder> modeHolder, a<TestModeState> testModeStateProvider) {
        return new TestModePriceGeneratorInjector(settings, analytics, modeHolder, testModeStateProvider);
    }

    @Override
    public void a(TestModePriceGenerator instance) {
        TradeManagerMembersInjector.injectWorkspace(instance, this.settings.get());
        TradeManagerMembersInjector.injectDataDispatcher(instance, this.analytics.get());
        injectModeConfig(instance, this.modeHolder.get());
        injectTestModeState(instance, this.testModeStateProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must share its package.
     */
    public static void injectModeConfig(TestModePriceGenerator instance, ServerModeHolder modeConfig) {
        instance.modeConfig = modeConfig;
    }

    public static void injectTestModeState(TestModePriceGenerator instance, TestModeState testModeState) {
        instance.testModeState = testModeState;
    }
}
