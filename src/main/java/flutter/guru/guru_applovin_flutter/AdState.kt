/*
 * Integer codes for a banner's lifecycle, written to BannerAd.state.
 */
package flutter.guru.guru_applovin_flutter

class AdState {
    companion object {
        val idle = 0
        val loading = 1
        val failed = 2
        val loaded = 3
        val hidden = 4
    }
}
