/*
 * Dagger members injector for TestModePriceGenerator: it holds four providers and, in
 * injectMembers, takes one value from each and assigns it to the instance. The TradeManager fields
 * come first, gameData from the Workspace provider and valueSource from the
 * InstrumentDataDispatcher provider, set through TradeManagerMembersInjector, then the two
 * test-mode fields. Each injection asks the providers again, so whether values are shared depends
 * on their scoping.
 */
package forex.base.testmode;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.TradeManagerMembersInjector;
import forex.base.util.instrument.InstrumentDataDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestModePriceGeneratorInjector implements MembersInjector<TestModePriceGenerator> {

    private final Provider<Workspace> settings;
    private final Provider<InstrumentDataDispatcher> analytics;
    private final Provider<ServerModeHolder> modeHolder;
    private final Provider<TestModeState> testModeStateProvider;

    public TestModePriceGeneratorInjector(Provider<Workspace> settings, Provider<InstrumentDataDispatcher> analytics, Provider<ServerModeHolder> modeHolder, Provider<TestModeState> testModeStateProvider) {
        this.settings = settings;
        this.analytics = analytics;
        this.modeHolder = modeHolder;
        this.testModeStateProvider = testModeStateProvider;
    }

    public static MembersInjector<TestModePriceGenerator> create(Provider<Workspace> settings, Provider<InstrumentDataDispatcher> analytics, Provider<ServerModeHolder> modeHolder, Provider<TestModeState> testModeStateProvider) {
        return new TestModePriceGeneratorInjector(settings, analytics, modeHolder, testModeStateProvider);
    }

    @Override
    public void injectMembers(TestModePriceGenerator instance) {
        TradeManagerMembersInjector.injectGameData(instance, this.settings.get());
        TradeManagerMembersInjector.injectValueSource(instance, this.analytics.get());
        injectModeConfig(instance, this.modeHolder.get());
        injectTestModeState(instance, this.testModeStateProvider.get());
    }

    /**
     * Static so a component can set the fields directly without building this injector.
     */
    public static void injectModeConfig(TestModePriceGenerator instance, ServerModeHolder modeConfig) {
        instance.modeConfig = modeConfig;
    }

    public static void injectTestModeState(TestModePriceGenerator instance, TestModeState testModeState) {
        instance.testModeState = testModeState;
    }
}
