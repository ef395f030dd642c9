// Stand-in for AppLovin MAX's rewarded-ad listener (com.applovin.mediation.MaxRewardedAdListener).
package com.applovin.mediation

interface MaxRewardedAdListener : MaxAdListener {
  fun onUserRewarded(ad: MaxAd?, maxReward: MaxReward?)
  fun onRewardedVideoStarted(ad: MaxAd?)
  fun onRewardedVideoCompleted(ad: MaxAd?)
}
