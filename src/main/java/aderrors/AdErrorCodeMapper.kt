package aderrors

/**
 * IMA's error code numbers as the player's ad error codes: the VAST and IMA codes the ad SDK reports
 * stay as they are; any other number becomes 900, VAST's undefined error.
 */
object AdErrorCodeMapper {
    /**
     * Any number outside this set maps to 900: map(402) is 402, map(7) is 900.
     */
    private val known = setOf(100, 101, 300, 301, 302, 303, 400, 401, 402, 403, 405, 1005, 1009, 1010)

    @JvmStatic
    fun map(errorCodeNumber: Int): Int = if (errorCodeNumber in known) errorCodeNumber else 900
}
