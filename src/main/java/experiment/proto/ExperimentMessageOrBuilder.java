/*
 * Read interface for ExperimentMessage and its builder; it adds no accessors of its own.
 */
package experiment.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentMessageOrBuilder extends MessageLiteOrBuilder {
}
