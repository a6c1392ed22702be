/*
 * Marker interface extending MessageLiteOrBuilder, with no members of its own.
 */
package experiment.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
}
