/*
 * A protobuf-lite message with one string field, experimentId_, that starts out empty. The
 * protobuf runtime works with it only through dynamicMethod, asking it for the default instance,
 * message info, new instances, builders and the parser. The static initializer builds and
 * registers the single default instance when the class loads, before any of those requests can be
 * answered.
 */
package experiment.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ExperimentMessage extends GeneratedMessageLite<ExperimentMessage, ExperimentMessage.ExperimentMessageBuilder> implements ExperimentMessageOrBuilder {

    /**
     * The builder is seeded with DEFAULT_INSTANCE, and its private constructor leaves the
     * NEW_BUILDER case in dynamicMethod as the only way to create one.
     */
    public static final class ExperimentMessageBuilder extends GeneratedMessageLite.Builder<ExperimentMessage, ExperimentMessageBuilder> implements ExperimentMessageOrBuilder {
        private ExperimentMessageBuilder() {
            super(experiment.proto.ExperimentMessage.DEFAULT_INSTANCE);
        }
    }
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
    private String experimentId_ = "";

    private ExperimentMessage() {
    }


    /**
     * The runtime names the operation it wants with MethodToInvoke; any operation without a case
     * below ends at the UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return experiment.proto.ExperimentMessage.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                // The objects array names the Java field the runtime reads and writes for this
                // message's field.
                Object[] objects = {"experimentId_"};
                String info = "";
                return GeneratedMessageLite.newMessageInfo(experiment.proto.ExperimentMessage.DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new experiment.proto.ExperimentMessage();
            }
            case NEW_BUILDER: {
                return new experiment.proto.ExperimentMessage.ExperimentMessageBuilder();
            }
            // The parser is built once, lazily, by double-checked locking on the class; PARSER is
            // volatile, so a thread that reads it as non-null sees a fully built parser.
            case GET_PARSER: {
                Parser<experiment.proto.ExperimentMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (experiment.proto.ExperimentMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // The message always reports itself as initialized, so there is no memoized value to
            // store and the SET case returns null.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final ExperimentMessage DEFAULT_INSTANCE;
    private static volatile Parser<ExperimentMessage> PARSER;

    static {
        // The instance is registered with the runtime under this class before it is published as
        // DEFAULT_INSTANCE.
        ExperimentMessage dummy = new ExperimentMessage();
        GeneratedMessageLite.registerDefaultInstance(ExperimentMessage.class, dummy);
        DEFAULT_INSTANCE = dummy;
    }
}
