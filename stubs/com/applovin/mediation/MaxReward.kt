// Stand-in for the reward of a MAX rewarded ad (com.applovin.mediation.MaxReward).
package com.applovin.mediation

data class MaxReward(val label: String, val amount: Int)
