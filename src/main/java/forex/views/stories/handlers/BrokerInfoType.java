/*
 * Four-constant enum: FREQUENCY, PAYMENTS, DEPOSIT and NONE.
 */
package forex.views.stories.handlers;

public enum BrokerInfoType {
    FREQUENCY, PAYMENTS, DEPOSIT, NONE
}
