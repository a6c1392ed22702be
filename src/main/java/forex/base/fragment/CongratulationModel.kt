/*
 * Holds a mutable title, message, call-to-action text and profit amount together.
 */
package forex.base.fragment

data class CongratulationModel(
        var title: String,
        var message: String,
        var callToAction: String,
        var profit: Double
)
