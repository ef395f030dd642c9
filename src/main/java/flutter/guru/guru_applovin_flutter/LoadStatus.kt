/*
 * Integer load outcome codes, with zero for none and negatives for each failure kind.
 */
package flutter.guru.guru_applovin_flutter

class LoadStatus {
    companion object {
        val none = 0
        val failure = -1
        val noFill = -2
        val timeout = -3
    }
}
